package com.raldeno.mockpeachpaymentapp.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callabex.intentApi.model.request.RequestType
import com.callabex.intentApi.model.result.FinalResultStatus
import com.callabex.intentApi.model.result.ResultObject
import com.callabex.paymentapp.databinding.FragmentResponseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.raldeno.mockpeachpaymentapp.request.PosTransactionType
import com.raldeno.mockpeachpaymentapp.result.IntentError
import com.raldeno.mockpeachpaymentapp.result.IntentErrorCode
import com.raldeno.mockpeachpaymentapp.result.PosCurrencyCode
import com.raldeno.mockpeachpaymentapp.result.PosTransactionSummary
import com.raldeno.mockpeachpaymentapp.result.VoidResponse
import com.raldeno.mockpeachpaymentapp.utils.Constants
import com.raldeno.mockpeachpaymentapp.utils.ErrorResponse

/**
 * Bottom sheet that answers the pending request in Constants.requestObject with a canned result.
 * Each button serializes a result to JSON, returns it to the calling activity and finishes that
 * activity's task.
 */
class ResponseFragment : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView runs. Every access goes through ?., so a listener or visibility call
     * made without a view does nothing instead of throwing.
     */
    private var binding: FragmentResponseBinding? = null
    /**
     * Written by whichever button is tapped and then read by sendBackResponse, so the last
     * assignment before that call is what the caller receives.
     */
    var jsonString: String? = null
    /**
     * Taken from the incoming request in onViewCreated and copied unchanged into every canned
     * payload. Stays 0L unless the request is a sale or refund carrying an amount.
     */
    private var amount: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching to container, so the bottom sheet's own parent
        // hosts the returned root.
        binding = FragmentResponseBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment's own onCreateDialog builds a
        // BottomSheetDialog, which is what exposes behavior below.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Starting expanded shows the whole button list at once, instead of the collapsed peek
        // height a bottom sheet opens at by default.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no request object, amount stays 0L and no visibility is changed here. Every button
        // still posts its canned result, with zero amounts.
        if (Constants.requestObject != null) {
            // Only SaleIntent and RefundIntent read an amount and reveal buttons. Any other action
            // keeps amount at 0L, so void, reversal and the declined flows then report 0.
            when (Constants.requestObject?.receiveAction) {
                RequestType.SaleIntent -> {
                    // `!!` throws NullPointerException when the sale object or its amount is
                    // absent, so a sale request without an amount crashes the view setup before
                    // any button is wired.
                    amount = Constants.requestObject?.actionObject?.saleObject?.amount!!
                    isSaleOptionVisible(true)
                }

                RequestType.RefundIntent -> {
                    // Same rule as the sale branch: a refund request missing refundObject or its
                    // amount throws here, before any listener is set.
                    amount = Constants.requestObject?.actionObject?.refundObject?.amount!!
                    isRefundOptionVisible(true)
                }

                else -> {}
            }
        }

        // The error and cancel replies answer with the request's action, SaleIntent without one.
        val requestAction = Constants.requestObject?.receiveAction ?: RequestType.SaleIntent

        (view.parent as View).backgroundTintMode = PorterDuff.Mode.CLEAR
        (view.parent as View).backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        binding?.ErrorBtn?.setOnClickListener {
            Constants.showErrorDialog(requireContext()) {
                // Each handled branch replies with CODE_ERROR, an IntentError and no transaction,
                // and receiveAction is requestAction. Any other ErrorResponse value sends nothing,
                // so the sheet stays open.
                when (it) {
                    ErrorResponse.NetworkError -> {
                        val responseObject = ResultObject(
                            receiveAction = requestAction,
                            finalResultStatus = FinalResultStatus.CODE_ERROR,
                            intentError = IntentError(
                                IntentErrorCode.CODE_NETWORK_ERROR,
                                "We are unable to connect to our servers at this time\n" +
                                        "Please confirm that you have mobile data available, or\n" +
                                        "that your terminal is connected to your Wifi\nError code: TE-PS28-N"
                            )
                        )

                        // Passing ResultObject::class.java makes Gson serialize by the declared
                        // type. Null fields are left out under Gson's default settings.
                        jsonString = Gson().toJson(responseObject, ResultObject::class.java)

                        // sendBackResponse reads jsonString, so the assignment above must come
                        // first, or the previous value (or null) is returned.
                        sendBackResponse()
                    }

                    ErrorResponse.ServerError -> {
                        val responseObject = ResultObject(
                            receiveAction = requestAction,
                            finalResultStatus = FinalResultStatus.CODE_ERROR,
                            intentError = IntentError(
                                IntentErrorCode.CODE_SERVER_ERROR,
                                "Server couldn't accept request, invalid data\n" +
                                        " ServerReference: T0117-0808-2q4m"
                            )
                        )

                        // Serialized through the same declared type as the network branch, so all
                        // three error replies share one shape and differ only in code and message.
                        jsonString = Gson().toJson(responseObject, ResultObject::class.java)

                        // The call finishes the activity, so nothing after it in this handler
                        // should depend on the fragment still being attached.
                        sendBackResponse()
                    }

                    ErrorResponse.AuthorisationError -> {
                        val responseObject = ResultObject(
                            receiveAction = requestAction,
                            finalResultStatus = FinalResultStatus.CODE_ERROR,
                            intentError = IntentError(
                                IntentErrorCode.CODE_UNAUTHORIZED,
                                "Authorisation failed\n ServerReference: T0117-0846-ch2n"
                            )
                        )

                        // Authorisation failure maps to CODE_UNAUTHORIZED and reuses the same
                        // error layout as the other two branches.
                        jsonString = Gson().toJson(responseObject, ResultObject::class.java)

                        sendBackResponse()
                    }

                    else -> {}
                }
            }
        }

        binding?.saleBtn?.setOnClickListener {
            // `$amount` becomes the Long as written and `$amount.0` becomes the Long followed by a
            // literal ".0", because a Kotlin template takes only the identifier. For amount 1500,
            // the top-level "amount" is 1500 while transactionInfo and receiptData both get
            // 1500.0. Both forms are valid JSON numbers, and this holds only because amount is a
            // whole Long.
            jsonString = "{\"finalResultStatus\":\"CODE_SUCCESS\",\"receiveAction\":\"SaleIntent\",\"transaction\":{\"amount\": $amount,\"currencyCode\":\"ZAR\",\"isApproved\":true,\"otherAmount\":0,\"posData\":{},\"referenceId\":\"441bd863-a08a-4470-a29d-333ac0fa24d4\",\"rrn\":\"536383508019\",\"transactionId\":\"3e75f533-0f22-4bbe-864f-9cee58a6b352\",\"transactionInfo\":{\"amount\":$amount.0,\"posData\":{},\"qrReceiptUrl\":\"\",\"merchant\":{\"city\":\"Johannesburg\",\"countryCode\":\"ZA\",\"name\":\"Peach Dev\"},\"receiptData\":{\"aid\":\"A0000000031010\",\"amount\":$amount.0,\"applicationName\":\"\",\"auth\":\"820254\",\"cardBankName\":\"\",\"cardBin\":\"476173\",\"cardHolderName\":\"VISA CREDIT/CARDHOLDER\",\"cardPan\":\"0010\",\"currency\":\"ZAR\",\"cvmType\":\"NO_CVM\",\"invoiceNumber\":\"\",\"isApproved\":true,\"isMerchantCopy\":true,\"isMomoRequest\":false,\"isOriginal\":true,\"merchantId\":\"1111\",\"merchantName\":\"Peach Dev\",\"merchantReference\":\"\",\"otherAmount\":0.0,\"pinStatement\":\"31 - No CVM Required\",\"posEntryMode\":\"\",\"referenceId\":\"441bd863-a08a-4470-a29d-333ac0fa24d4\",\"responseCode\":\"00\",\"responseCodeMessage\":\"Approved or completed successfully\",\"rrn\":\"536383508019\",\"scheme\":\"Visa\",\"tableNumber\":0.0,\"terminalId\":\"00000022\",\"tip\":0.0,\"transactionDateTime\":\"2025/01/15 14:20\",\"transactionID\":\"3e75f533-0f22-4bbe-864f-9cee58a6b352\",\"transactionOutcomeReceiptString\":\"Approved\",\"transactionOutcomeString\":\"Approved\",\"transactionResult\":\"approved_confirmed\",\"transactionType\":\"SALE\",\"tsi\":\"\",\"tvr\":\"0000000000\",\"username\":\"\"},\"transactionTime\":\"2025-01-15T12:20:35.357071728Z\",\"referenceId\":\"441bd863-a08a-4470-a29d-333ac0fa24d4\",\"transactionId\":\"3e75f533-0f22-4bbe-864f-9cee58a6b352\",\"transactionResult\":\"approved_confirmed\",\"responseCode\":{\"description\":\"Approved or completed successfully\",\"receiptString\":\"Approved\",\"terminalOutcomeString\":\"Approved\",\"value\":\"00\"},\"rrn\":\"536383508019\",\"transactionType\":\"SALE\",\"otherAmount\":0.0,\"transType\":{\"description\":\"Goods and Services\",\"value\":0.0},\"terminalStatus\":{\"appUpdateRequired\":false,\"configRequired\":false,\"firmwareUpdateRequired\":false,\"loadedConfigSha256\":\"55b0ec114b581e8d9063962d90f1ac02366ca4429b4d775673d21f938ea6fa7b\",\"rkiRequired\":false},\"isMomoRequest\":false,\"isApproved\":true,\"currencyCode\":\"ZAR\",\"card\":{\"accountType\":{\"description\":\"Default\",\"value\":0.0},\"applicationId\":\"A0000000031010\",\"binNumber\":\"476173\",\"cardholderName\":\"VISA CREDIT/CARDHOLDER\",\"cvmMethod\":{\"description\":\"No CVM Required\",\"value\":31.0},\"maskedPan\":\"476173******0010\",\"productType\":\"CREDIT\",\"scheme\":\"Visa\",\"terminalVerificationResult\":\"0000000000\"}},\"transactionResult\":\"approved_confirmed\",\"transactionTime\":\"2025-01-15T12:20:35.357071728Z\",\"transactionType\":\"SALE\"}}"
            sendBackResponse()
        }

        binding?.refundBtn?.setOnClickListener {
            // This payload matches the sale string field for field, except that receiveAction is
            // RefundIntent and both transactionType fields are REFUND. Edits to one string usually
            // need the same edit in the other.
            jsonString = "{\"finalResultStatus\":\"CODE_SUCCESS\",\"receiveAction\":\"RefundIntent\",\"transaction\":{\"amount\": $amount,\"currencyCode\":\"ZAR\",\"isApproved\":true,\"otherAmount\":0,\"posData\":{},\"referenceId\":\"441bd863-a08a-4470-a29d-333ac0fa24d4\",\"rrn\":\"536383508019\",\"transactionId\":\"3e75f533-0f22-4bbe-864f-9cee58a6b352\",\"transactionInfo\":{\"amount\":$amount.0,\"posData\":{},\"qrReceiptUrl\":\"\",\"merchant\":{\"city\":\"Johannesburg\",\"countryCode\":\"ZA\",\"name\":\"Peach Dev\"},\"receiptData\":{\"aid\":\"A0000000031010\",\"amount\":$amount.0,\"applicationName\":\"\",\"auth\":\"820254\",\"cardBankName\":\"\",\"cardBin\":\"476173\",\"cardHolderName\":\"VISA CREDIT/CARDHOLDER\",\"cardPan\":\"0010\",\"currency\":\"ZAR\",\"cvmType\":\"NO_CVM\",\"invoiceNumber\":\"\",\"isApproved\":true,\"isMerchantCopy\":true,\"isMomoRequest\":false,\"isOriginal\":true,\"merchantId\":\"1111\",\"merchantName\":\"Peach Dev\",\"merchantReference\":\"\",\"otherAmount\":0.0,\"pinStatement\":\"31 - No CVM Required\",\"posEntryMode\":\"\",\"referenceId\":\"441bd863-a08a-4470-a29d-333ac0fa24d4\",\"responseCode\":\"00\",\"responseCodeMessage\":\"Approved or completed successfully\",\"rrn\":\"536383508019\",\"scheme\":\"Visa\",\"tableNumber\":0.0,\"terminalId\":\"00000022\",\"tip\":0.0,\"transactionDateTime\":\"2025/01/15 14:20\",\"transactionID\":\"3e75f533-0f22-4bbe-864f-9cee58a6b352\",\"transactionOutcomeReceiptString\":\"Approved\",\"transactionOutcomeString\":\"Approved\",\"transactionResult\":\"approved_confirmed\",\"transactionType\":\"REFUND\",\"tsi\":\"\",\"tvr\":\"0000000000\",\"username\":\"\"},\"transactionTime\":\"2025-01-15T12:20:35.357071728Z\",\"referenceId\":\"441bd863-a08a-4470-a29d-333ac0fa24d4\",\"transactionId\":\"3e75f533-0f22-4bbe-864f-9cee58a6b352\",\"transactionResult\":\"approved_confirmed\",\"responseCode\":{\"description\":\"Approved or completed successfully\",\"receiptString\":\"Approved\",\"terminalOutcomeString\":\"Approved\",\"value\":\"00\"},\"rrn\":\"536383508019\",\"transactionType\":\"REFUND\",\"otherAmount\":0.0,\"transType\":{\"description\":\"Goods and Services\",\"value\":0.0},\"terminalStatus\":{\"appUpdateRequired\":false,\"configRequired\":false,\"firmwareUpdateRequired\":false,\"loadedConfigSha256\":\"55b0ec114b581e8d9063962d90f1ac02366ca4429b4d775673d21f938ea6fa7b\",\"rkiRequired\":false},\"isMomoRequest\":false,\"isApproved\":true,\"currencyCode\":\"ZAR\",\"card\":{\"accountType\":{\"description\":\"Default\",\"value\":0.0},\"applicationId\":\"A0000000031010\",\"binNumber\":\"476173\",\"cardholderName\":\"VISA CREDIT/CARDHOLDER\",\"cvmMethod\":{\"description\":\"No CVM Required\",\"value\":31.0},\"maskedPan\":\"476173******0010\",\"productType\":\"CREDIT\",\"scheme\":\"Visa\",\"terminalVerificationResult\":\"0000000000\"}},\"transactionResult\":\"approved_confirmed\",\"transactionTime\":\"2025-01-15T12:20:35.357071728Z\",\"transactionType\":\"REFUND\"}}"
            sendBackResponse()
        }

        binding?.voidBtn?.setOnClickListener {
            // The arguments are purely positional: receiveAction, transaction summary, void
            // response, null, status, null. Their meaning depends on ResultObject's declared
            // parameter order, so a reorder there with matching types would compile and silently
            // swap fields.
            val responseObject =
                ResultObject(
                    RequestType.VoidIntent,
                    PosTransactionSummary(
                        amount = amount,
                        otherAmount = 0L,
                        currencyCode = PosCurrencyCode.ZAR,
                        referenceId = "c175e37f-44a4-4599-899f-792640f69548",
                        transactionId = "3ed15d9ec9a911ef9b3002f694e28f55",
                        isApproved = true,
                        transactionResult = "approved_confirmed",
                        rrn = "046483746753",
                        transactionTime = "2025-01-16T05:49:21.401749Z",
                        transactionType = PosTransactionType.SALE,
                    ),
                    VoidResponse(
                        transactionId = "c175e37f-44a4-4599-899f-792640f69548",
                        transactionResult = "voided",
                        responseCode = "00"
                    ),
                    null,
                    FinalResultStatus.CODE_SUCCESS,
                    null
                )
            // The void reply carries both a SALE summary and a VoidResponse whose transactionId is
            // the summary's referenceId, and both end up in one JSON object.
            jsonString = Gson().toJson(responseObject, ResultObject::class.java)

            sendBackResponse()
        }

        // A decline is signalled by isApproved false and transactionResult "declined" in the
        // summary. finalResultStatus stays CODE_SUCCESS. Gson writes the map as a nested JSON
        // object, with amount as a Long (1500) and the Double fields as 0.0.
        binding?.saleDeclinedBtn?.setOnClickListener {

            // Transaction details as reported by the terminal for a declined sale
            val transactionInfo = mapOf(
                "amount" to amount,
                "qrReceiptUrl" to "",
                "merchant" to mapOf("city" to "Johannesburg", "countryCode" to "ZA", "name" to "Peach Dev"),
                "receiptData" to mapOf(
                    "aid" to "A0000000031010",
                    "amount" to amount,
                    "applicationName" to "",
                    "auth" to "",
                    "cardBankName" to "",
                    "cardBin" to "476173",
                    "cardHolderName" to "VISA CREDIT/CARDHOLDER",
                    "cardPan" to "0010",
                    "currency" to "ZAR",
                    "cvmType" to "NO_CVM",
                    "invoiceNumber" to "",
                    "isApproved" to false,
                    "isMerchantCopy" to true,
                    "isMomoRequest" to false,
                    "isOriginal" to true,
                    "merchantId" to "1111",
                    "merchantName" to "Peach Dev",
                    "merchantReference" to "",
                    "otherAmount" to 0.0,
                    "pinStatement" to "31 - No CVM Required",
                    "posEntryMode" to "",
                    "referenceId" to "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                    "responseCode" to "66",
                    "responseCodeMessage" to "Card acceptor call acquirer's security department",
                    "rrn" to "916662854854",
                    "scheme" to "Visa",
                    "tableNumber" to 0.0,
                    "terminalId" to "00000022",
                    "tip" to 0.0,
                    "transactionDateTime" to "2025/01/16 08:32",
                    "transactionID" to "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                    "transactionOutcomeReceiptString" to "Declined",
                    "transactionOutcomeString" to "Declined",
                    "transactionResult" to "declined",
                    "transactionType" to "SALE",
                    "tsi" to "",
                    "tvr" to "0000000000",
                    "username" to ""
                ),
                "transactionTime" to "2025-01-16T06:32:06.260641966Z",
                "referenceId" to "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                "transactionId" to "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                "transactionResult" to "declined",
                "responseCode" to mapOf(
                    "description" to "Card acceptor call acquirer's security department",
                    "receiptString" to "Declined",
                    "terminalOutcomeString" to "Declined",
                    "value" to "66"
                ),
                "rrn" to "916662854854",
                "transactionType" to "SALE",
                "otherAmount" to 0.0,
                "transType" to mapOf("description" to "Goods and Services", "value" to 0.0),
                "terminalStatus" to mapOf(
                    "appUpdateRequired" to false,
                    "configRequired" to false,
                    "firmwareUpdateRequired" to false,
                    "loadedConfigSha256" to "55b0ec114b581e8d9063962d90f1ac02366ca4429b4d775673d21f938ea6fa7b",
                    "rkiRequired" to false
                ),
                "isMomoRequest" to false,
                "isApproved" to false,
                "currencyCode" to "ZAR",
                "card" to mapOf(
                    "accountType" to mapOf("description" to "Default", "value" to 0.0),
                    "applicationId" to "A0000000031010",
                    "binNumber" to "476173",
                    "cardholderName" to "VISA CREDIT/CARDHOLDER",
                    "cvmMethod" to mapOf("description" to "No CVM Required", "value" to 31.0),
                    "maskedPan" to "476173******0010",
                    "productType" to "CREDIT",
                    "scheme" to "Visa",
                    "terminalVerificationResult" to "0000000000"
                )
            )

            // Named and positional arguments are mixed here. The trailing positional
            // transactionInfo and null must fall exactly at the eleventh and twelfth parameter
            // positions of PosTransactionSummary. Reordering that constructor changes what these
            // two values bind to.
            val responseObject = ResultObject(
                receiveAction = RequestType.SaleIntent,
                finalResultStatus = FinalResultStatus.CODE_SUCCESS,
                transaction = PosTransactionSummary(
                    amount = amount,
                    otherAmount = 0L,
                    currencyCode = PosCurrencyCode.ZAR,
                    referenceId = "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                    transactionId = "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                    isApproved = false,
                    transactionResult = "declined",
                    rrn = "916662854854",
                    transactionTime = "2025-01-16T06:32:06.260641966Z",
                    transactionType = PosTransactionType.SALE,
                    transactionInfo,
                    null
                )
            )

            // transactionInfo is nested inside the summary, so its keys appear under transaction
            // in the output, beside the typed summary fields.
            jsonString = Gson().toJson(responseObject, ResultObject::class.java)
            sendBackResponse()
        }

        binding?.refundDeclinedBtn?.setOnClickListener {

            // Transaction details as reported by the terminal for a declined refund
            val transactionInfo = mapOf(
                "amount" to amount,
                "qrReceiptUrl" to "",
                "merchant" to mapOf("city" to "Johannesburg", "countryCode" to "ZA", "name" to "Peach Dev"),
                "receiptData" to mapOf(
                    "aid" to "A0000000031010",
                    "amount" to amount,
                    "applicationName" to "",
                    "auth" to "",
                    "cardBankName" to "",
                    "cardBin" to "476173",
                    "cardHolderName" to "VISA CREDIT/CARDHOLDER",
                    "cardPan" to "0010",
                    "currency" to "ZAR",
                    "cvmType" to "NO_CVM",
                    "invoiceNumber" to "",
                    "isApproved" to false,
                    "isMerchantCopy" to true,
                    "isMomoRequest" to false,
                    "isOriginal" to true,
                    "merchantId" to "1111",
                    "merchantName" to "Peach Dev",
                    "merchantReference" to "",
                    "otherAmount" to 0.0,
                    "pinStatement" to "31 - No CVM Required",
                    "posEntryMode" to "",
                    "referenceId" to "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                    "responseCode" to "66",
                    "responseCodeMessage" to "Card acceptor call acquirer's security department",
                    "rrn" to "916662854854",
                    "scheme" to "Visa",
                    "tableNumber" to 0.0,
                    "terminalId" to "00000022",
                    "tip" to 0.0,
                    "transactionDateTime" to "2025/01/16 08:32",
                    "transactionID" to "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                    "transactionOutcomeReceiptString" to "Declined",
                    "transactionOutcomeString" to "Declined",
                    "transactionResult" to "declined",
                    "transactionType" to "SALE",
                    "tsi" to "",
                    "tvr" to "0000000000",
                    "username" to ""
                ),
                "transactionTime" to "2025-01-16T06:32:06.260641966Z",
                "referenceId" to "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                "transactionId" to "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                "transactionResult" to "declined",
                "responseCode" to mapOf(
                    "description" to "Card acceptor call acquirer's security department",
                    "receiptString" to "Declined",
                    "terminalOutcomeString" to "Declined",
                    "value" to "66"
                ),
                "rrn" to "916662854854",
                "transactionType" to "REFUND",
                "otherAmount" to 0.0,
                "transType" to mapOf("description" to "Refund", "value" to 0.0),
                "terminalStatus" to mapOf(
                    "appUpdateRequired" to false,
                    "configRequired" to false,
                    "firmwareUpdateRequired" to false,
                    "loadedConfigSha256" to "55b0ec114b581e8d9063962d90f1ac02366ca4429b4d775673d21f938ea6fa7b",
                    "rkiRequired" to false
                ),
                "isMomoRequest" to false,
                "isApproved" to false,
                "currencyCode" to "ZAR",
                "card" to mapOf(
                    "accountType" to mapOf("description" to "Default", "value" to 0.0),
                    "applicationId" to "A0000000031010",
                    "binNumber" to "476173",
                    "cardholderName" to "VISA CREDIT/CARDHOLDER",
                    "cvmMethod" to mapOf("description" to "No CVM Required", "value" to 31.0),
                    "maskedPan" to "476173******0010",
                    "productType" to "CREDIT",
                    "scheme" to "Visa",
                    "terminalVerificationResult" to "0000000000"
                )
            )

            // Unlike the declined sale, the reply is a RefundIntent, the summary's transactionType
            // is REFUND, and the map carries transactionType REFUND with transType "Refund".
            val responseObject = ResultObject(
                receiveAction = RequestType.RefundIntent,
                finalResultStatus = FinalResultStatus.CODE_SUCCESS,
                transaction = PosTransactionSummary(
                    amount = amount,
                    otherAmount = 0L,
                    currencyCode = PosCurrencyCode.ZAR,
                    referenceId = "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                    transactionId = "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                    isApproved = false,
                    transactionResult = "declined",
                    rrn = "916662854854",
                    transactionTime = "2025-01-16T06:32:06.260641966Z",
                    transactionType = PosTransactionType.REFUND,
                    transactionInfo,
                    null
                )
            )

            jsonString = Gson().toJson(responseObject, ResultObject::class.java)
            sendBackResponse()
        }

        binding?.cancelTransactionBtn?.setOnClickListener {

            // Cancellation is reported as CODE_ERROR with CODE_CANCELLED and no transaction, so a
            // caller treats it like the other error replies.
            val responseObject = ResultObject(
                receiveAction = requestAction,
                finalResultStatus = FinalResultStatus.CODE_ERROR,
                intentError = IntentError(
                    IntentErrorCode.CODE_CANCELLED,
                    "Refer to card issuer"
                )
            )

            jsonString = Gson().toJson(responseObject, ResultObject::class.java)

            sendBackResponse()
        }

        // The summary reports transactionResult "reversed" with isApproved false, and
        // finalResultStatus stays CODE_SUCCESS as in the declined flows.
        binding?.reversalBtn?.setOnClickListener {

            // Transaction details as reported by the terminal for a reversed sale
            val transactionInfo = mapOf(
                "amount" to amount,
                "qrReceiptUrl" to "",
                "merchant" to mapOf("city" to "Johannesburg", "countryCode" to "ZA", "name" to "Peach Dev"),
                "receiptData" to mapOf(
                    "aid" to "A0000000031010",
                    "amount" to amount,
                    "applicationName" to "",
                    "auth" to "",
                    "cardBankName" to "",
                    "cardBin" to "476173",
                    "cardHolderName" to "VISA CREDIT/CARDHOLDER",
                    "cardPan" to "0010",
                    "currency" to "ZAR",
                    "cvmType" to "NO_CVM",
                    "invoiceNumber" to "",
                    "isApproved" to false,
                    "isMerchantCopy" to true,
                    "isMomoRequest" to false,
                    "isOriginal" to true,
                    "merchantId" to "1111",
                    "merchantName" to "Peach Dev",
                    "merchantReference" to "",
                    "otherAmount" to 0.0,
                    "pinStatement" to "31 - No CVM Required",
                    "posEntryMode" to "",
                    "referenceId" to "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                    "responseCode" to "66",
                    "responseCodeMessage" to "Card acceptor call acquirer's security department",
                    "rrn" to "916662854854",
                    "scheme" to "Visa",
                    "tableNumber" to 0.0,
                    "terminalId" to "00000022",
                    "tip" to 0.0,
                    "transactionDateTime" to "2025/01/16 08:32",
                    "transactionID" to "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                    "transactionOutcomeReceiptString" to "reversed",
                    "transactionOutcomeString" to "reversed",
                    "transactionResult" to "reversed",
                    "transactionType" to "SALE",
                    "tsi" to "",
                    "tvr" to "0000000000",
                    "username" to ""
                ),
                "transactionTime" to "2025-01-16T06:32:06.260641966Z",
                "referenceId" to "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                "transactionId" to "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                "transactionResult" to "reversed",
                "responseCode" to mapOf(
                    "description" to "Card acceptor call acquirer's security department",
                    "receiptString" to "reversed",
                    "terminalOutcomeString" to "reversed",
                    "value" to "66"
                ),
                "rrn" to "916662854854",
                "transactionType" to "SALE",
                "otherAmount" to 0.0,
                "transType" to mapOf("description" to "Goods and Services", "value" to 0.0),
                "terminalStatus" to mapOf(
                    "appUpdateRequired" to false,
                    "configRequired" to false,
                    "firmwareUpdateRequired" to false,
                    "loadedConfigSha256" to "55b0ec114b581e8d9063962d90f1ac02366ca4429b4d775673d21f938ea6fa7b",
                    "rkiRequired" to false
                ),
                "isMomoRequest" to false,
                "isApproved" to false,
                "currencyCode" to "ZAR",
                "card" to mapOf(
                    "accountType" to mapOf("description" to "Default", "value" to 0.0),
                    "applicationId" to "A0000000031010",
                    "binNumber" to "476173",
                    "cardholderName" to "VISA CREDIT/CARDHOLDER",
                    "cvmMethod" to mapOf("description" to "No CVM Required", "value" to 31.0),
                    "maskedPan" to "476173******0010",
                    "productType" to "CREDIT",
                    "scheme" to "Visa",
                    "terminalVerificationResult" to "0000000000"
                )
            )

            // Same argument layout as the declined sale: the last two positional values must stay
            // at the eleventh and twelfth parameter positions.
            val responseObject = ResultObject(
                receiveAction = RequestType.SaleIntent,
                finalResultStatus = FinalResultStatus.CODE_SUCCESS,
                transaction = PosTransactionSummary(
                    amount = amount,
                    otherAmount = 0L,
                    currencyCode = PosCurrencyCode.ZAR,
                    referenceId = "cee619a4-7369-4013-b1c4-06ee6b8fbd82",
                    transactionId = "584968fc-4e4a-44fc-bc92-deeaa75d144d",
                    isApproved = false,
                    transactionResult = "reversed",
                    rrn = "916662854854",
                    transactionTime = "2025-01-16T06:32:06.260641966Z",
                    transactionType = PosTransactionType.SALE,
                    transactionInfo,
                    null
                )
            )

            jsonString = Gson().toJson(responseObject, ResultObject::class.java)
            sendBackResponse()

        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no space and the sheet height shrinks to
     * the visible options.
     */
    private fun isRefundOptionVisible(status: Boolean) {
        binding?.refundBtn?.visibility = if (status) View.VISIBLE else View.GONE
        binding?.refundDeclinedBtn?.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * Sale and declined-sale buttons always switch together, so a sale request offers both
     * outcomes at once.
     */
    private fun isSaleOptionVisible(status: Boolean) {
        binding?.saleBtn?.visibility = if (status) View.VISIBLE else View.GONE
        binding?.saleDeclinedBtn?.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * The result is always RESULT_OK, even for error payloads, so the caller must read
     * finalResultStatus inside the JSON to tell success from error. A null jsonString is put as a
     * null extra under "resulting_key". requireActivity throws IllegalStateException if the
     * fragment is no longer attached.
     */
    fun sendBackResponse() {
        val intentBack = Intent()
        intentBack.putExtra(Constants.RESULTING_OBJECT_KEY, jsonString)
        requireActivity().setResult(Activity.RESULT_OK, intentBack)
        requireActivity().finishAndRemoveTask()
    }
}
