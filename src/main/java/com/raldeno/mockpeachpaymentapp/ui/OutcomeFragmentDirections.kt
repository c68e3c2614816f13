/*
 * Builds the navigation action from the outcome screen to the response screen; the private
 * constructor leaves only the companion factory.
 */
package com.raldeno.mockpeachpaymentapp.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callabex.paymentapp.R

class OutcomeFragmentDirections private constructor() {
  companion object {
    fun actionOutcomeFragmentToResponseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_outcomeFragment_to_responseFragment)
  }
}
