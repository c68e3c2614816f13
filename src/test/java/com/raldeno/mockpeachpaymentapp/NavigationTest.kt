package com.raldeno.mockpeachpaymentapp

import com.callabex.paymentapp.R
import com.raldeno.mockpeachpaymentapp.ui.CardPaymentFragmentDirections
import com.raldeno.mockpeachpaymentapp.ui.LoadingFragmentDirections
import com.raldeno.mockpeachpaymentapp.ui.OutcomeFragmentDirections
import com.raldeno.mockpeachpaymentapp.ui.SplashFragmentDirections
import org.junit.Assert.assertEquals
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
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(step.second, destination(activity))
        }
    }
}
