/*
 * Gives the test classes a shared Robolectric runner and helpers. These read the NavHostFragment's
 * current destination, parse the returned JSON and build sale and refund requests. clearRequest is
 * a public @Before, so subclasses also call it directly between runs in a loop.
 */
package com.raldeno.mockpeachpaymentapp

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.callabex.paymentapp.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raldeno.mockpeachpaymentapp.utils.Constants
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clears the process-wide request before each test and reads what the app shows and returns. */
@RunWith(RobolectricTestRunner::class)
abstract class PosTest {
    @Before
    fun clearRequest() {
        Constants.requestObject = null
        // The string becomes empty while the object becomes null, so a test can tell a conversion
        // that produced the text null from no parse at all.
        Constants.requestObjectString = ""
    }

    fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun destination(activity: MainActivity) = navController(activity).currentDestination?.id

    fun result(activity: Activity): JsonObject = JsonParser.parseString(PosDriver.resultJson(activity)).asJsonObject

    /**
     * Every sale carries the ORDER-7 externalPosData, which the outcome screen and the stored
     * request string then show.
     */
    fun sale(amount: Long, pin: String = "1234") = PosDriver.request(
        "SaleIntent",
        """{"saleObject":{"amount":$amount,"merchantActivationPin":"$pin"}}""",
        """{"externalPosData":{"merchantTransactionId":"ORDER-7"}}""",
    )

    fun refund(amount: Long) = PosDriver.request("RefundIntent", """{"refundObject":{"amount":$amount}}""")

    /** Launches, runs the loading and card payment delays, and stops on the outcome screen. */
    fun outcome(request: String): MainActivity = PosDriver.launch(request).also { PosDriver.idle(3500) }
}
