/*
 * Follows sale and refund requests through the timed screens. Card payment shows the formatted
 * amount by 2000 ms, and the outcome shows the request details by 3500 ms. The response sheet then
 * offers only the buttons for that request type. It also checks that a placeholder PIN hides the
 * PIN row, that other request types never leave card payment, and that back on the outcome asks
 * before exiting.
 */
package com.raldeno.mockpeachpaymentapp

import com.callabex.paymentapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SaleAndRefundTest : PosTest() {
    /**
     * A view counts only when it is found and shown, so a gone view counts as absent.
     */
    private fun shown(activity: MainActivity, idName: String) = PosDriver.find(activity, idName) != null

    @Test
    fun saleShowsTheAmountThenTheOutcomeAndTheSaleAnswers() {
        val activity = PosDriver.launch(sale(150000))
        PosDriver.idle(2000)
        assertEquals(R.id.cardPaymentFragment, destination(activity))
        // 150000 cents shows as R1,500.00 through the cent formatter with the R sign.
        assertTrue(PosDriver.texts(activity).contains("R1,500.00"))
        PosDriver.idle(1500)
        assertEquals(R.id.outcomeFragment, destination(activity))
        val texts = PosDriver.texts(activity)
        for (text in listOf("R1,500.00", "ORDER-7", "{merchantTransactionId=ORDER-7}",
                "Disable receipting on outcome : false", "1234")) {
            assertTrue(text, texts.contains(text))
        }
        assertTrue(shown(activity, "merchant_pin_lbl"))

        PosDriver.tap(activity, "return_response_btn")
        PosDriver.idle(500)
        assertEquals(R.id.responseFragment, destination(activity))
        assertTrue(shown(activity, "sale_btn") && shown(activity, "sale_declined_btn"))
        assertFalse(shown(activity, "refund_btn") || shown(activity, "refund_declined_btn"))
    }

    @Test
    fun placeholderPinInAnyCaseHidesThePinRow() {
        // The request's PIN is placeholder text instead of digits, so the outcome hides both the
        // PIN value and its label.
        val activity = outcome(sale(150000, "<your merchant activation PIN>"))
        assertEquals(R.id.outcomeFragment, destination(activity))
        assertFalse(shown(activity, "merchant_pin") || shown(activity, "merchant_pin_lbl"))
    }

    @Test
    fun refundShowsItsAmountAndTheRefundAnswers() {
        val activity = PosDriver.launch(refund(2500))
        PosDriver.idle(2000)
        // 2500 cents shows as R25.00.
        assertTrue(PosDriver.texts(activity).contains("R25.00"))
        PosDriver.idle(1500)
        assertEquals(R.id.outcomeFragment, destination(activity))
        assertTrue(PosDriver.texts(activity).contains("R25.00"))
        // Requests built by refund() carry no merchantActivationPin, and the outcome shows no PIN
        // label for them.
        assertNull(PosDriver.find(activity, "merchant_pin_lbl"))

        PosDriver.tap(activity, "return_response_btn")
        PosDriver.idle(500)
        assertTrue(shown(activity, "refund_btn") && shown(activity, "refund_declined_btn"))
        assertFalse(shown(activity, "sale_btn") || shown(activity, "sale_declined_btn"))
        assertFalse(shown(activity, "void_declined_btn"))
    }

    @Test
    fun otherRequestTypesStopOnTheCardPaymentScreen() {
        // Each type here, an unrecognised action name among them, stays on card payment for five
        // seconds without finishing.
        for (type in listOf("VoidIntent", "SaleWithCashbackIntent", "PrepareNextTransaction", "Unknown")) {
            clearRequest()
            val activity = PosDriver.launch(PosDriver.request(type))
            PosDriver.idle(5000)
            assertEquals(type, R.id.cardPaymentFragment, destination(activity))
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun backOnTheOutcomeAsksBeforeExiting() {
        val activity = outcome(sale(150000))
        // With no dialog showing, back goes to the activity's dispatcher, which opens the exit
        // dialog.
        PosDriver.back(activity)
        PosDriver.idle(100)
        assertTrue(PosDriver.find(activity, "btn_negative") != null)
        PosDriver.tap(activity, "btn_negative")
        PosDriver.idle(100)
        assertTrue(PosDriver.dialogs().isEmpty())
        assertFalse(activity.isFinishing)
        assertEquals(R.id.outcomeFragment, destination(activity))

        PosDriver.back(activity)
        PosDriver.idle(100)
        PosDriver.tap(activity, "btn_positive")
        // The positive answer finishes the activity at once, with no idle needed.
        assertTrue(activity.isFinishing)
    }
}
