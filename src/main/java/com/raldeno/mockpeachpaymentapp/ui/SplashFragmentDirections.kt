/*
 * Builds the navigation action from the splash screen to the loading screen; the private
 * constructor leaves only the companion factory.
 */
package com.raldeno.mockpeachpaymentapp.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callabex.paymentapp.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loadingFragment)
  }
}
