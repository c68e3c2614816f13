/*
 * Answers the request held in Constants.requestObject while showing a loading screen.
 * Last-transaction and search requests get a fixed one-item ResultObject, which sendBackResponse
 * serialises with Gson and returns as the activity result. Any other request type opens the card
 * payment screen instead, and this fragment is popped from the back stack. Both paths wait one
 * second on a single main-looper Handler. onDestroyView clears that Handler, so no reply or
 * navigation fires after the view is gone.
 */
package com.raldeno.mockpeachpaymentapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.callabex.intentApi.model.request.RequestType
import com.callabex.intentApi.model.result.FinalResultStatus
import com.callabex.intentApi.model.result.ResultObject
import com.callabex.paymentapp.R
import com.callabex.paymentapp.databinding.FragmentLoadingBinding
import com.google.gson.Gson
import com.raldeno.mockpeachpaymentapp.result.PosTransactionLookupParameters
import com.raldeno.mockpeachpaymentapp.result.PosTransactionResult
import com.raldeno.mockpeachpaymentapp.utils.Constants

class LoadingFragment : Fragment() {

    private lateinit var binding: FragmentLoadingBinding
    /**
     * Bound to the main looper so the delayed callbacks run on the UI thread, where navigation and
     * activity calls must happen. Both the reply path and the navigation path post to this one
     * instance, which lets onDestroyView cancel either with a single call.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLoadingBinding.inflate(inflater)
        // onViewCreated runs after this returns, so binding is always set before tvLoaderMessage
        // is written there.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no request is stored, nothing is scheduled. The loader then stays on screen with no
        // result set and no navigation.
        if (Constants.requestObject != null) {

            // A request whose receiveAction is null matches neither named branch, so it falls to
            // else and goes to card payment.
            when (Constants.requestObject?.receiveAction){
                // Request parameters are not read here. The reply is the same fixed record every
                // time: amount 191, result "declined", and the same transaction id in the first
                // argument, ref, transId and extRef.
                RequestType.LastTransactionIntent -> {
                    binding.tvLoaderMessage.text="Loading transactons..."
                    // The lookup reports CODE_SUCCESS while the one transaction it returns is
                    // marked declined. Callers must read transactionResult, not the status, to learn
                    // the outcome.
                    val data = ResultObject(
                        RequestType.LastTransactionIntent,
                        null,
                        null,
                        listOf(
                            PosTransactionResult(
                                "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                ref = "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                amount = 191,
                                transactionResult = "declined",
                                transactionType = "Sale",
                                false,
                                createdDate = "2025/01/16, 14:19",
                                dateObject = null,
                                transactionInfo = mapOf(
                                    "country" to "ZA",
                                    "transResult" to "declined",
                                    "cardName" to "VISA CREDIT/CARDHOLDER",
                                    "currencySign" to "R",
                                    "scheme" to "visa",
                                    "city" to "Johannesburg",
                                    "transId" to "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                    "postalCode" to "1234",
                                    "longOtherAmount" to 0.0,
                                    "ftDate" to "2025/01/16, 14:19",
                                    "referenceId" to "d4c5c12c-b5b5-4bc5-976b-d5e646a0ee9d",
                                    "merchantName" to "",
                                    "lastFourDigit" to "0010",
                                    "printReceiptString" to "{\"aid\":\"A0000000031010\",\"amount\":191,\"applicationName\":\"A0000000031010\",\"auth\":\"\",\"cardBin\":\"476173\",\"cardHolderName\":\"VISA CREDIT/CARDHOLDER\",\"cardPan\":\"0010\",\"currency\":\"ZAR\",\"cvmType\":\"NO_CVM\",\"invoiceNumber\":\"\",\"isApproved\":false,\"isMerchantCopy\":true,\"isMomoRequest\":false,\"isOriginal\":false,\"merchantId\":\"1111\",\"merchantName\":\"Demo Store\",\"merchantReference\":\"\",\"otherAmount\":0,\"pinStatement\":\"no_cvm_required\",\"posEntryMode\":\"contactless_icc\",\"referenceId\":\"\",\"responseCode\":\"X96\",\"responseCodeMessage\":\"Declined. Acquirer private use.\",\"rrn\":\"003151709884\",\"scheme\":\"visa\",\"serialNumber\":\"TJ03P28120090\",\"tableNumber\":0,\"terminalId\":\"00000022\",\"tip\":0,\"transactionDateTime\":\"2025/01/16 14:19\",\"transactionID\":\"a18f90a5-9bca-43fc-890a-e2c4b2b05f5a\",\"transactionResult\":\"declined\",\"transactionType\":\"SALE\",\"tsi\":\"\",\"tvr\":\"0000000000\",\"username\":\"\"}",
                                    "longTranAmount" to 191.0,
                                    "street" to "1 Example Street",
                                    "appId" to "A0000000031010",
                                    "authorisation" to "X96 - Declined. Acquirer private use.",
                                    "voidable" to false,
                                    "extRef" to "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                    "transDate" to "Jan 16, 2025 4:19:16 PM",
                                    "refundable" to false,
                                    "isMomoRequest" to false,
                                    "state" to "GP",
                                    "isApproved" to false,
                                    "ftTransAmount" to "R1.91",
                                    "voidableUntilTime" to "Jan 17, 2025 2:00:00 AM",
                                    "ftTime" to "14:19",
                                    "transDescription" to "NA",
                                    "tipAmount" to 0.0,
                                    "qrReceiptUrl" to "",
                                    "rrn" to "003151709884",
                                    "actionType" to 0.0,
                                    "transType" to "Sale",
                                    "chargeMethod" to "card",
                                    "canRecheckStatus" to false,
                                    "cardCustomPan" to "visa ****0010"
                                ),
                                false,
                                false
                            )
                        ),
                        FinalResultStatus.CODE_SUCCESS,
                        null
                    )
                    // Returns at once. The reply is only delivered after the one-second delay, and
                    // only if the view survives that long.
                    sendBackResponse(data)


                }
                // Of all the search criteria, only TRANSACTION_AMOUNT is read. Any other keys in
                // searchMap have no effect on the reply.
                RequestType.SearchTransaction->{
                    binding.tvLoaderMessage.text="Loading transactons..."
                    val searchValue= Constants.requestObject?.actionObject?.transactionObject?.searchMap?.get(
                        PosTransactionLookupParameters.TRANSACTION_AMOUNT
                    )?.toString()?.toDouble()
                    // A null searchValue is logged as the text "null" under the tag "amount".
                    Log.d("amount", "onViewCreated: "+searchValue)
                    // This is the same record as the last-transaction reply, except that amount
                    // echoes the searched value, if any. toInt() truncates it, so 19.99 becomes 19.
                    val data = ResultObject(
                        RequestType.SearchTransaction,
                        null,
                        null,
                        listOf(
                            PosTransactionResult(
                                "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                ref = "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                amount = searchValue?.toInt() ?: 191,
                                transactionResult = "declined",
                                transactionType = "Sale",
                                false,
                                createdDate = "2025/01/16, 14:19",
                                dateObject = null,
                                transactionInfo = mapOf(
                                    "country" to "ZA",
                                    "transResult" to "declined",
                                    "cardName" to "VISA CREDIT/CARDHOLDER",
                                    "currencySign" to "R",
                                    "scheme" to "visa",
                                    "city" to "Johannesburg",
                                    "transId" to "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                    "postalCode" to "1234",
                                    "longOtherAmount" to 0.0,
                                    "ftDate" to "2025/01/16, 14:19",
                                    "referenceId" to "d4c5c12c-b5b5-4bc5-976b-d5e646a0ee9d",
                                    "merchantName" to "",
                                    "lastFourDigit" to "0010",
                                    "printReceiptString" to "{\"aid\":\"A0000000031010\",\"amount\":191,\"applicationName\":\"A0000000031010\",\"auth\":\"\",\"cardBin\":\"476173\",\"cardHolderName\":\"VISA CREDIT/CARDHOLDER\",\"cardPan\":\"0010\",\"currency\":\"ZAR\",\"cvmType\":\"NO_CVM\",\"invoiceNumber\":\"\",\"isApproved\":false,\"isMerchantCopy\":true,\"isMomoRequest\":false,\"isOriginal\":false,\"merchantId\":\"1111\",\"merchantName\":\"Demo Store\",\"merchantReference\":\"\",\"otherAmount\":0,\"pinStatement\":\"no_cvm_required\",\"posEntryMode\":\"contactless_icc\",\"referenceId\":\"\",\"responseCode\":\"X96\",\"responseCodeMessage\":\"Declined. Acquirer private use.\",\"rrn\":\"003151709884\",\"scheme\":\"visa\",\"serialNumber\":\"TJ03P28120090\",\"tableNumber\":0,\"terminalId\":\"00000022\",\"tip\":0,\"transactionDateTime\":\"2025/01/16 14:19\",\"transactionID\":\"a18f90a5-9bca-43fc-890a-e2c4b2b05f5a\",\"transactionResult\":\"declined\",\"transactionType\":\"SALE\",\"tsi\":\"\",\"tvr\":\"0000000000\",\"username\":\"\"}",
                                    "longTranAmount" to 191.0,
                                    "street" to "1 Example Street",
                                    "appId" to "A0000000031010",
                                    "authorisation" to "X96 - Declined. Acquirer private use.",
                                    "voidable" to false,
                                    "extRef" to "a18f90a5-9bca-43fc-890a-e2c4b2b05f5a",
                                    "transDate" to "Jan 16, 2025 4:19:16 PM",
                                    "refundable" to false,
                                    "isMomoRequest" to false,
                                    "state" to "GP",
                                    "isApproved" to false,
                                    "ftTransAmount" to "R1.91",
                                    "voidableUntilTime" to "Jan 17, 2025 2:00:00 AM",
                                    "ftTime" to "14:19",
                                    "transDescription" to "NA",
                                    "tipAmount" to 0.0,
                                    "qrReceiptUrl" to "",
                                    "rrn" to "003151709884",
                                    "actionType" to 0.0,
                                    "transType" to "Sale",
                                    "chargeMethod" to "card",
                                    "canRecheckStatus" to false,
                                    "cardCustomPan" to "visa ****0010"
                                ),
                                false,
                                false
                            )
                        ),
                        FinalResultStatus.CODE_SUCCESS,
                        null
                    )
                    // The searched amount reaches only the top-level amount. transactionInfo still
                    // carries longTranAmount 191.0 and "R1.91", so the two can disagree.
                    sendBackResponse(data)
                }
                else -> {
                    // The one-second pause keeps the loading message visible before the switch. If
                    // the view is destroyed within that second, onDestroyView removes this
                    // callback and no navigation happens.
                    handler.postDelayed({
                        // setPopUpTo(loadingFragment, inclusive = true) removes this fragment
                        // along with the jump. Pressing back on card payment therefore does not
                        // return to the loader and restart this logic.
                        findNavController().navigate(
                            R.id.cardPaymentFragment,
                            null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.loadingFragment, true)
                                .build()
                        )
                    }, 1000)
                }
            }


        }
    }

    /**
     * Serialises the result, hands it to the calling activity and closes this one, all one second
     * later on the main thread, unless the view is destroyed first.
     */
    private fun sendBackResponse(data:ResultObject){
        // The serialising and finishing run inside the delayed callback. A callback cleared by
        // onDestroyView therefore leaves no result set at all.
        handler.postDelayed({
            val intentBack = Intent()
            // The whole ResultObject becomes one JSON string under RESULTING_OBJECT_KEY. The
            // caller must parse that string to reach the status and the transaction list.
            intentBack.putExtra(Constants.RESULTING_OBJECT_KEY, Gson().toJson(data,ResultObject::class.java))
            // RESULT_OK is sent whether the transaction was approved or declined. The outcome
            // lives only inside the JSON. setResult has to come before finishing, or the caller
            // does not receive this intent.
            requireActivity().setResult(Activity.RESULT_OK, intentBack)
            // Finishing here removes the activity's task as well as the activity itself, so
            // nothing of this app is left to return to.
            requireActivity().finishAndRemoveTask()
        }, 1000)
    }

    override fun onDestroyView() {
        // The null token removes every pending callback and message on this handler, covering both
        // the delayed reply and the delayed navigation. Neither can then act on a fragment whose
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
