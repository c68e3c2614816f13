/*
 * Covers how MainActivity starts. A launcher start moves from splash to a loader that never
 * closes, and a request intent is parsed into Constants. A request action without its extra leaves
 * nothing parsed, and lookups answer with a transaction list after a loader. The parsed request
 * lives in Constants, so PosTest clears it before each test and loops clear it again between runs.
 */
package com.raldeno.mockpeachpaymentapp

import android.app.Activity
import android.content.Intent
import com.callabex.intentApi.model.request.RequestType
import com.callabex.paymentapp.R
import com.google.gson.JsonArray
import com.raldeno.mockpeachpaymentapp.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : PosTest() {
    @Test
    fun launcherStartShowsSplashThenLoadingWhichStays() {
        val activity = PosDriver.launch(null)
        // Splash is the destination right after launch. By 1000 ms the graph has moved on to the
        // loader.
        assertEquals(R.id.splashFragment, destination(activity))
        PosDriver.idle(1000)
        assertEquals(R.id.loadingFragment, destination(activity))
        assertTrue(PosDriver.texts(activity).contains("Loading..."))
        PosDriver.idle(5000)
        assertEquals(R.id.loadingFragment, destination(activity))
        assertFalse(activity.isFinishing)
        assertNull(Constants.requestObject)
    }

    @Test
    fun requestIsParsedAndPosDataKeptAsText() {
        PosDriver.launch(sale(150000))
        assertEquals(RequestType.SaleIntent, Constants.requestObject?.receiveAction)
        assertEquals(150000L, Constants.requestObject?.actionObject?.saleObject?.amount)
        // externalPosData is kept as its map's toString form, with braces and an equals sign,
        // rather than as the JSON that was sent.
        assertEquals("{merchantTransactionId=ORDER-7}", Constants.requestObjectString)
    }

    @Test
    fun requestActionWithoutExtraLeavesNoRequestAndTheLoaderStays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(PosDriver.ACTION)).setup().get()
        assertNull(Constants.requestObject)
        // The string form is the text null, from converting a missing request, not the empty
        // string that clearRequest left.
        assertEquals("null", Constants.requestObjectString)
        PosDriver.idle(5000)
        assertEquals(R.id.loadingFragment, destination(activity))
        assertFalse(activity.isFinishing)
    }

    /** Sends a lookup, checks the loader and the successful reply, and returns its transactions. */
    private fun lookup(receiveAction: String, transactionObject: String): JsonArray {
        // The given transactionObject JSON is wrapped as the request's actionObject.
        val activity = PosDriver.launch(PosDriver.request(receiveAction, """{"transactionObject":$transactionObject}"""))
        PosDriver.idle(1000)
        assertTrue(PosDriver.texts(activity).contains("Loading transactons..."))
        assertFalse(activity.isFinishing)
        // The reply arrives between 1000 and 2000 ms: the activity is still open at the first
        // check and finishing by the second.
        PosDriver.idle(1000)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val json = result(activity)
        assertEquals(receiveAction, json["receiveAction"].asString)
        assertEquals("CODE_SUCCESS", json["finalResultStatus"].asString)
        return json["posTransactionList"].asJsonArray
    }

    @Test
    fun lastTransactionReturnsOneTransaction() {
        val list = lookup("LastTransactionIntent", "{}")
        assertEquals(1, list.size())
        assertEquals(191, list[0].asJsonObject["amount"].asInt)
        assertEquals("declined", list[0].asJsonObject["transactionResult"].asString)
    }

    @Test
    fun searchEchoesTheAmountTruncatedOrKeepsTheRecordsOwn() {
        // A whole amount is echoed as is, 19.99 comes back as 19, and an RRN search returns the
        // stored record's own 191.
        for ((searched, expected) in listOf("\"TRANSACTION_AMOUNT\":2500" to 2500,
                "\"TRANSACTION_AMOUNT\":19.99" to 19, "\"TRANSACTION_RRN\":\"003151709884\"" to 191)) {
            // Each lookup starts a new activity that writes into the shared Constants, so the
            // previous run's request is cleared first.
            clearRequest()
            val list = lookup("SearchTransaction", """{"searchMap":{$searched}}""")
            assertEquals(expected, list[0].asJsonObject["amount"].asInt)
        }
    }
}
