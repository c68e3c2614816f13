/*
 * Checks the navigation graph. Each direction must move its source fragment to its target.
 * Recreating the activity partway through the timed flow must lead to exactly one onward move from
 * the restored screen. A sale recreated at 500, 1500 or 2500 ms must end on the outcome with no
 * earlier back stack entry, and a lookup recreated while loading must still deliver its result.
 */
package com.raldeno.mockpeachpaymentapp

import com.callabex.paymentapp.R
import com.raldeno.mockpeachpaymentapp.ui.CardPaymentFragmentDirections
import com.raldeno.mockpeachpaymentapp.ui.LoadingFragmentDirections
import com.raldeno.mockpeachpaymentapp.ui.OutcomeFragmentDirections
import com.raldeno.mockpeachpaymentapp.ui.SplashFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper

class NavigationTest : PosTest() {
    @Test
    fun eachDirectionReachesItsTarget() {
        val activity = PosDriver.launch(null)
        val navController = navController(activity)
        for ((from, step) in listOf(
            R.id.splashFragment to (SplashFragmentDirections.actionSplashFragmentToLoadingFragment() to R.id.loadingFragment),
            R.id.loadingFragment to (LoadingFragmentDirections.actionLoadingFragmentToCardPaymentFragment() to R.id.cardPaymentFragment),
            R.id.cardPaymentFragment to (CardPaymentFragmentDirections.actionCardPaymentFragmentToOutcomeFragment() to R.id.outcomeFragment),
            R.id.outcomeFragment to (OutcomeFragmentDirections.actionOutcomeFragmentToResponseFragment() to R.id.responseFragment),
        )) {
            assertEquals(from, destination(activity))
            navController.navigate(step.first)
            // navigate commits fragment transactions asynchronously, so the paused main looper is
            // idled before the destination is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(step.second, destination(activity))
        }
    }

    @Test
    fun recreatingDuringEachDelayGoesOnOnceFromTheRestoredScreen() {
        for (at in listOf(500L, 1500L, 2500L)) {
            // Every iteration starts a new activity, so the request from the last run is cleared
            // first.
            clearRequest()
            val controller = PosDriver.start(sale(1500))
            PosDriver.idle(at)
            val activity = controller.recreate().get()
            PosDriver.idle(5000)
            assertEquals("$at", R.id.outcomeFragment, destination(activity))
            // A null previous entry means the outcome is the only destination left on the back
            // stack after recreation.
            assertNull("$at", navController(activity).previousBackStackEntry)
        }
        val controller = PosDriver.start(PosDriver.request("LastTransactionIntent", """{"transactionObject":{}}"""))
        PosDriver.idle(1500)
        val activity = controller.recreate().get()
        // 2000 ms after recreating, the lookup's reply has been set and the activity is finishing.
        PosDriver.idle(2000)
        assertTrue(activity.isFinishing)
        assertEquals("LastTransactionIntent", result(activity)["receiveAction"].asString)
    }
}
