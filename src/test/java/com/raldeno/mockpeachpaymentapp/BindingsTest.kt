/*
 * Checks the view bindings against the real layouts under Robolectric. Every binding's inflate
 * must succeed and expose a non-null child, and bind on an empty layout must fail and name the
 * first required child it looks for. LayoutInflater.from on a launched activity inflates with that
 * activity's theme.
 */
package com.raldeno.mockpeachpaymentapp

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.callabex.paymentapp.databinding.ActivityMainBinding
import com.callabex.paymentapp.databinding.ErrorResponseDialogBinding
import com.callabex.paymentapp.databinding.ExitDialogBinding
import com.callabex.paymentapp.databinding.FragmentCardPaymentBinding
import com.callabex.paymentapp.databinding.FragmentLoadingBinding
import com.callabex.paymentapp.databinding.FragmentOutcomeBinding
import com.callabex.paymentapp.databinding.FragmentResponseBinding
import com.callabex.paymentapp.databinding.FragmentSplashBinding
import com.callabex.paymentapp.databinding.LoadingDialogBinding
import com.callabex.paymentapp.databinding.LoadingTransactionDialogBinding
import com.callabex.paymentapp.databinding.SuccessfulPaymentDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class BindingsTest : PosTest() {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Passing null makes PosDriver start MainActivity from the launcher, which gives an
        // activity context to inflate with.
        val inflater = LayoutInflater.from(PosDriver.launch(null))
        // Each entry reads one child field, so inflate must have found that id; a missing required
        // view throws before any assertion runs.
        val views = listOf(
            ActivityMainBinding.inflate(inflater).root,
            FragmentSplashBinding.inflate(inflater).root,
            FragmentLoadingBinding.inflate(inflater).tvLoaderMessage,
            LoadingDialogBinding.inflate(inflater).progressbar,
            LoadingTransactionDialogBinding.inflate(inflater).ivLogo,
            FragmentCardPaymentBinding.inflate(inflater).animationView,
            FragmentOutcomeBinding.inflate(inflater).returnResponseBtn,
            FragmentResponseBinding.inflate(inflater).voidDeclinedBtn,
            ErrorResponseDialogBinding.inflate(inflater).authorisationErrorBtn,
            ExitDialogBinding.inflate(inflater).btnPositive,
            SuccessfulPaymentDialogBinding.inflate(inflater).closeBtn,
        )
        views.forEach { assertNotNull(it) }
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val empty = ConstraintLayout(PosDriver.launch(null))
        // runCatching turns the expected exception into a value; if bind succeeded, error is null
        // and the assertion fails on a null message.
        val error = runCatching { FragmentLoadingBinding.bind(empty) }.exceptionOrNull()
        // The message carries the full resource name, so iv_logo is the first required child the
        // loading binding checks for.
        assertEquals("Missing required view with ID: com.callabex.paymentapp:id/iv_logo", error?.message)
    }
}
