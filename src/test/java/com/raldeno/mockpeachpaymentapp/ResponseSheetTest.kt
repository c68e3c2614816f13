/*
 * Exercises the response sheet reached from the outcome screen, where each answer ends the
 * activity with RESULT_OK and a JSON reply. Approved, declined and reversed answers report
 * CODE_SUCCESS with a transaction of the requested amount, and void adds a void response under
 * VoidIntent. Cancel and the error dialog report CODE_ERROR with an error code and no transaction.
 * Closing the error dialog goes back to the sheet with no result.
 */
package com.raldeno.mockpeachpaymentapp

import android.app.Activity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ResponseSheetTest : PosTest() {
    /** Opens the sheet on the outcome of the request, taps the answers and returns the result. */
    private fun answer(request: String, vararg taps: String): JsonObject {
        // answer runs several times within one test, each time launching a fresh activity, so the
        // shared request is cleared here as well.
        clearRequest()
        val activity = outcome(request)
        PosDriver.tap(activity, "return_response_btn")
        // 500 ms lets the move to the sheet settle before its buttons are looked up; each later
        // tap gets 100 ms for dialogs to open or close.
        PosDriver.idle(500)
        for (tap in taps) {
            PosDriver.tap(activity, tap)
            PosDriver.idle(100)
        }
        // Every path through answer must end the activity, so a tap that leaves it open fails here
        // rather than at the JSON read.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return result(activity)
    }

    @Test
    fun approvedSaleAndRefundCarryTheRequestedAmount() {
        val sale = answer(sale(150000), "sale_btn")
        assertEquals("CODE_SUCCESS", sale["finalResultStatus"].asString)
        assertEquals("SaleIntent", sale["receiveAction"].asString)
        val saleTransaction = sale["transaction"].asJsonObject
        assertEquals(150000L, saleTransaction["amount"].asLong)
        assertTrue(saleTransaction["isApproved"].asBoolean)

        val refund = answer(refund(2500), "refund_btn")
        assertEquals("RefundIntent", refund["receiveAction"].asString)
        assertEquals(2500L, refund["transaction"].asJsonObject["amount"].asLong)
        // The refund runs through the same sheet, and the reply names its type REFUND while
        // keeping the requested 2500.
        assertEquals("REFUND", refund["transaction"].asJsonObject["transactionType"].asString)
    }

    @Test
    fun voidReturnsTheVoidResponse() {
        val json = answer(sale(1000), "void_btn")
        // A void answer is reported under VoidIntent although the request was a sale, and the
        // sale's amount stays in transaction.
        assertEquals("VoidIntent", json["receiveAction"].asString)
        assertEquals("CODE_SUCCESS", json["finalResultStatus"].asString)
        val void = json["voidResponse"].asJsonObject
        assertEquals("c175e37f-44a4-4599-899f-792640f69548", void["transactionId"].asString)
        assertEquals("voided", void["transactionResult"].asString)
        assertEquals("00", void["responseCode"].asString)
        assertEquals(1000L, json["transaction"].asJsonObject["amount"].asLong)
    }

    @Test
    fun declinedAndReversedAnswersAreNotApproved() {
        for ((tap, expected) in listOf(
            "sale_declined_btn" to ("declined" to "SALE"),
            "refund_declined_btn" to ("declined" to "REFUND"),
            "reversal_btn" to ("reversed" to "SALE"),
        )) {
            // Refund answers only appear for refund requests, so the request type follows the
            // button's prefix.
            val json = answer(if (tap.startsWith("refund")) refund(1600) else sale(1600), tap)
            assertEquals(tap, "CODE_SUCCESS", json["finalResultStatus"].asString)
            assertEquals(tap, if (tap.startsWith("refund")) "RefundIntent" else "SaleIntent", json["receiveAction"].asString)
            val transaction = json["transaction"].asJsonObject
            // CODE_SUCCESS only means a reply was delivered; whether it was approved is carried by
            // isApproved and transactionResult.
            assertFalse(tap, transaction["isApproved"].asBoolean)
            assertEquals(tap, expected.first, transaction["transactionResult"].asString)
            assertEquals(tap, expected.second, transaction["transactionType"].asString)
            assertEquals(tap, 1600L, transaction["amount"].asLong)
        }
    }

    @Test
    fun cancelReturnsCodeCancelledAsAnErrorForTheRequestedAction() {
        // Cancel is checked for both request types because the error reply names whichever action
        // was requested.
        for ((request, action) in listOf(sale(1500) to "SaleIntent", refund(1500) to "RefundIntent")) {
            val json = answer(request, "cancel_transaction_btn")
            assertEquals("CODE_ERROR", json["finalResultStatus"].asString)
            assertEquals(action, json["receiveAction"].asString)
            assertEquals("CODE_CANCELLED", json["intentError"].asJsonObject["errorCode"].asString)
            // Gson's get returns null only for an absent member, so the reply must leave
            // transaction out rather than write it as JSON null.
            assertNull(json["transaction"])
        }
    }

    @Test
    fun errorDialogReturnsEachErrorCode() {
        for ((tap, code) in listOf("network_error_btn" to "CODE_NETWORK_ERROR",
                "server_error_btn" to "CODE_SERVER_ERROR", "authorisation_error_btn" to "CODE_UNAUTHORIZED")) {
            // Error_btn opens the error dialog from the sheet, and the second tap picks the code
            // it returns.
            val json = answer(refund(1500), "Error_btn", tap)
            assertEquals(tap, "CODE_ERROR", json["finalResultStatus"].asString)
            assertEquals(tap, "RefundIntent", json["receiveAction"].asString)
            assertEquals(tap, code, json["intentError"].asJsonObject["errorCode"].asString)
        }
    }

    @Test
    fun errorDialogCloseOnlyDismisses() {
        val activity = outcome(sale(1500))
        PosDriver.tap(activity, "return_response_btn")
        PosDriver.idle(500)
        PosDriver.tap(activity, "Error_btn")
        PosDriver.idle(100)
        assertTrue(PosDriver.find(activity, "network_error_btn") != null)
        // find searches the top dialog first, so this close_btn is the error dialog's.
        PosDriver.tap(activity, "close_btn")
        PosDriver.idle(100)
        assertNull(PosDriver.find(activity, "network_error_btn"))
        assertTrue(PosDriver.find(activity, "sale_btn") != null)
        assertFalse(activity.isFinishing)
        // No result intent was set, so the reply stays null while the sheet remains open.
        assertNull(PosDriver.resultJson(activity))
    }
}
