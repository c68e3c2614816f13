/*
 * Bundles one reply: the request type it answers, an overall status, and whichever optional
 * payload applies (transaction summary, void response, transaction list or error), others
 * defaulting to null.
 */
package com.callabex.intentApi.model.result

import com.callabex.intentApi.model.request.RequestType
import com.raldeno.mockpeachpaymentapp.result.IntentError
import com.raldeno.mockpeachpaymentapp.result.PosTransactionResult
import com.raldeno.mockpeachpaymentapp.result.PosTransactionSummary
import com.raldeno.mockpeachpaymentapp.result.VoidResponse

data class ResultObject(
    val receiveAction: RequestType,
    val transaction: PosTransactionSummary? = null,
    val voidResponse: VoidResponse? = null,
    var posTransactionList: List<PosTransactionResult>? = null,
    val finalResultStatus: FinalResultStatus,
    val intentError: IntentError? = null
)
