/*
 * One transaction record: identifiers, amount, outcome, type and creation date string, plus flags
 * for whether it may be voided or refunded.
 */
package com.raldeno.mockpeachpaymentapp.result

import java.util.Date

data class PosTransactionResult(
    val id: String,
    val ref: String,
    val amount: Int,
    val transactionResult: String,
    val transactionType: String,
    val approved: Boolean,
    val createdDate: String,
    var dateObject: Date? = null,
    val transactionInfo: Map<String, Any>? = null,
    val isVoidable: Boolean,
    val isRefundable: Boolean
)
