/*
 * Shows the payment request held in the shared Constants.requestObject: its raw string, the
 * merchant transaction id, the formatted amount and, for a sale, the receipt flag and merchant
 * pin. Everything is read once in onViewCreated, so Constants must be filled before this view is
 * created. The return button moves to the response screen. A back press either hands jsonString
 * back to the calling app as an OK result or asks through an exit dialog before closing the task.
 */
package com.raldeno.mockpeachpaymentapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.callabex.intentApi.model.request.RequestType
import com.callabex.paymentapp.R
import com.callabex.paymentapp.databinding.FragmentOutcomeBinding
import com.raldeno.mockpeachpaymentapp.utils.Constants
import com.raldeno.mockpeachpaymentapp.utils.textwatcher.AmountTextWatcher

class OutcomeFragment : Fragment() {
    private var jsonString: String? = null
    /**
     * Copy of the sale or refund amount; stays 0 for other request types or when no request is
     * set.
     */
    private var amount: Long = 0
    /**
     * Set in onCreateView; every use goes through safe calls, so a missing binding is skipped
     * rather than thrown on.
     */
    private var binding: FragmentOutcomeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOutcomeBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no request, the whole block is skipped and the views keep their layout defaults.
        if (Constants.requestObject != null) {
            binding?.posDataTv?.text =
                Constants.requestObjectString
            binding?.orderId?.let {
                // If the map or the key is absent, toString on null puts the text "null" in the
                // view.
                it.text =
                Constants.requestObject?.intentConfig?.externalPosData?.get("merchantTransactionId").toString()
            }
            // Only SaleIntent and RefundIntent fill the amount; any other type leaves the screen
            // without it.
            when(Constants.requestObject?.receiveAction){
                RequestType.SaleIntent ->{
                    // The sale amount must be present, because the double-bang throws on null; it
                    // is shown with the prefix "R".
                    binding?.amountText?.let {
                        it.text =
                            AmountTextWatcher.getThousandFormattedLong(
                                Constants.requestObject?.actionObject?.saleObject?.amount!!,
                                "R",
                            )
                    }
                    amount = Constants.requestObject?.actionObject?.saleObject?.amount!!
                    binding?.disableReceipt?.let {
                        it.text =
                            "Disable receipting on outcome : " + Constants.requestObject?.actionObject?.saleObject?.disableReceiptingOnOutcome

                    }
                    val pin = Constants.requestObject?.actionObject?.saleObject?.merchantActivationPin
                    if (pin != null) {
                        // The pin is shown only when it differs from the placeholder text,
                        // compared case-insensitively.
                        if (!pin.equals("<YOUR MERCHANT ACTIVATION PIN>", ignoreCase = true)) {
                            isVisibleMerchantPin(true)
                            binding?.merchantPin?.text = pin

                        }
                    }

                }

                RequestType.RefundIntent -> {
                    binding?.amountText?.let {
                        it.text =
                            AmountTextWatcher.getThousandFormattedLong(
                                Constants.requestObject?.actionObject?.refundObject?.amount!!,
                                "R",
                            )
                    }
                    amount = Constants.requestObject?.actionObject?.refundObject?.amount!!
                }

                else -> {}
            }
        }
        binding?.returnResponseBtn?.setOnClickListener {
            findNavController().navigate(R.id.responseFragment)
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; constructed
        // enabled, it takes every back press while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    // A null or empty jsonString falls through to the exit dialog instead of
                    // returning a result.
                    if (jsonString?.isNotEmpty() == true) {
                        val intentBack = Intent()
                        intentBack.putExtra(Constants.RESULTING_OBJECT_KEY, jsonString)
                        // The result is set before finishing so the caller receives it.
                        requireActivity().setResult(Activity.RESULT_OK, intentBack)
                        // Ends the activity and also removes its task from recents.
                        requireActivity().finishAndRemoveTask()
                    } else {
                        Constants.showExitDialog(context = requireContext()) {
                            requireActivity().finishAndRemoveTask()
                        }
                    }

                }
            })

    }

    /**
     * Toggles the label and the value together so they never show apart.
     */
    private fun isVisibleMerchantPin(status: Boolean){
        binding?.merchantPinLbl?.visibility = if (status) View.VISIBLE else View.GONE
        binding?.merchantPin?.visibility = if (status) View.VISIBLE else View.GONE
    }
}
