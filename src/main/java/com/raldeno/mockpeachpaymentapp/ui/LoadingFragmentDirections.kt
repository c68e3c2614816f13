/*
 * Wraps the loading-to-card-payment navigation action as NavDirections, reachable only through the
 * companion factory, since construction is private.
 */
package com.raldeno.mockpeachpaymentapp.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callabex.paymentapp.R

class LoadingFragmentDirections private constructor() {
    companion object {
        fun actionLoadingFragmentToCardPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadingFragment_to_cardPaymentFragment)
    }
}
