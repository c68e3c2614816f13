/*
 * Wraps the card-payment-to-outcome action as argument-free NavDirections; the private constructor
 * leaves only the companion factory for callers.
 */
package com.raldeno.mockpeachpaymentapp.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callabex.paymentapp.R

public class CardPaymentFragmentDirections private constructor() {
  public companion object {
    public fun actionCardPaymentFragmentToOutcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardPaymentFragment_to_outcomeFragment)
  }
}
