/*
 * Holds one point-of-sale transaction's outcome; every field is fixed at construction except
 * posData, a var that can be replaced later, and the two maps default to null.
 */
package com.raldeno.mockpeachpaymentapp.result

import com.raldeno.mockpeachpaymentapp.request.PosTransactionType

data class PosTransactionSummary(
    val amount: Long,
    val otherAmount: Long,
    val currencyCode: PosCurrencyCode,
    val referenceId: String,
    val transactionId: String,
    val isApproved: Boolean,
    val transactionResult: String,
    val rrn: String,
    val transactionTime: String,
    val transactionType: PosTransactionType,
    val transactionInfo: Map<String, Any>? = null,
    var posData: Map<String, String>? = null
)
