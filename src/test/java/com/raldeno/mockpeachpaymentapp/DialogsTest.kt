/*
 * Drives two dialogs from Constants on Robolectric's paused main looper. One test covers the
 * loading dialog's text, its three-second close and its single callback, including an activity
 * destroyed before the timer fires. The other covers how each successful payment button maps to a
 * SuccessfulPayment value.
 */
package com.raldeno.mockpeachpaymentapp

import com.raldeno.mockpeachpaymentapp.utils.Constants
import com.raldeno.mockpeachpaymentapp.utils.SuccessfulPayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DialogsTest : PosTest() {
    @Test
    fun loadingDialogShowsTheTextAndClosesAfterThreeSeconds() {
        val activity = PosDriver.launch(null)
        val calls = mutableListOf<Boolean>()
        Constants.showLoadingDialog(activity, "Please wait") { calls.add(it) }
        PosDriver.idle(100)
        assertTrue(PosDriver.texts(activity).contains("Please wait"))
        // At 2900 ms the callback has not fired. The next 200 ms cross the 3000 ms mark and bring
        // exactly one true.
        PosDriver.idle(2800)
        assertEquals(emptyList<Boolean>(), calls)
        PosDriver.idle(200)
        assertEquals(listOf(true), calls)
        assertTrue(PosDriver.dialogs().isEmpty())

        // A second activity destroyed at 1000 ms gets no callback when its timer would have fired,
        // so calls still holds only the first true.
        val destroyed = PosDriver.start(null)
        Constants.showLoadingDialog(destroyed.get()) { calls.add(it) }
        PosDriver.idle(1000)
        destroyed.pause().stop().destroy()
        PosDriver.idle(3000)
        assertEquals(listOf(true), calls)
    }

    @Test
    fun successfulPaymentDialogReportsTheChosenButton() {
        val activity = PosDriver.launch(null)
        val chosen = mutableListOf<SuccessfulPayment>()
        for (tap in listOf("sale_btn", "refund_btn", "void_btn", "close_btn")) {
            Constants.showSuccessfulPaymentDialog(activity) { chosen.add(it) }
            PosDriver.idle(100)
            PosDriver.tap(activity, tap)
            PosDriver.idle(100)
            assertTrue(tap, PosDriver.dialogs().isEmpty())
        }
        // close_btn dismisses the dialog without a callback, so four taps give three values.
        assertEquals(listOf(SuccessfulPayment.Sale, SuccessfulPayment.Refund, SuccessfulPayment.Void), chosen)
    }
}
