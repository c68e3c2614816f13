/*
 * Shows the amount of a pending sale or refund taken from the shared Constants.requestObject, then
 * navigates to the outcome screen after a short delay. The binding is created in onCreateView and
 * filled in onViewCreated. A main-thread Handler holds the delayed navigation until onDestroyView
 * clears its queue. Any other request type, or no request at all, leaves the amount unset and
 * never navigates.
 */
package com.raldeno.mockpeachpaymentapp.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.callabex.intentApi.model.request.RequestType
import com.callabex.paymentapp.R
import com.callabex.paymentapp.databinding.FragmentCardPaymentBinding
import com.raldeno.mockpeachpaymentapp.utils.Constants
import com.raldeno.mockpeachpaymentapp.utils.textwatcher.AmountTextWatcher

class CardPaymentFragment : Fragment() {

    /**
     * Set in onCreateView and read only through safe calls, so a null binding skips the text
     * update instead of throwing.
     */
    private var binding: FragmentCardPaymentBinding? = null
    /**
     * Tied to the main looper so the posted navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCardPaymentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Constants.requestObject != null) {
            when (Constants.requestObject?.receiveAction) {
                RequestType.SaleIntent -> {
                    // A sale without a sale object throws at the !! below.
                    binding?.amountText?.text = AmountTextWatcher.getThousandFormattedLong(Constants.requestObject?.actionObject?.saleObject?.amount!!, "R")
                    // Move to outcome fragment.
                    moveOnOutcomeFragment()
                }
                RequestType.RefundIntent -> {
                    // As in the sale branch, a refund without a refund object throws at the !!,
                    // and the amount uses the same "R" argument.
                    binding?.amountText?.text = AmountTextWatcher.getThousandFormattedLong(Constants.requestObject?.actionObject?.refundObject?.amount!!, "R")
                    // Move to outcome fragment.
                    moveOnOutcomeFragment()
                }

                else -> {}
            }

        }
    }

    fun moveOnOutcomeFragment() {
        // Navigation runs 1500 ms later on the main thread, so the amount stays visible for that
        // long, unless the view is destroyed first.
        handler.postDelayed({
            // Popping up to cardPaymentFragment inclusively drops this screen from the back stack,
            // so Back from the outcome screen skips it.
            findNavController().navigate(
                R.id.outcomeFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.cardPaymentFragment, true)
                    .build()
            )
        }, 1500)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so the delayed navigation cannot run after
        // the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
