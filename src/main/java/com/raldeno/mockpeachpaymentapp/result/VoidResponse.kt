/*
 * Carries the transaction id, result text and response code of a void.
 */
package com.raldeno.mockpeachpaymentapp.result

data class VoidResponse(
    val transactionId: String,
    val transactionResult: String,
    val responseCode: String
)
