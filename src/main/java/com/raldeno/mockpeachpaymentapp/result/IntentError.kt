/*
 * Error code with description; title() gives a readable heading for cancellations, otherwise the
 * code name.
 */
package com.raldeno.mockpeachpaymentapp.result

data class IntentError(
    var errorCode : IntentErrorCode, var errorDescription : String
)

fun IntentError.title(): String =
    when(errorCode) {
        IntentErrorCode.CODE_CANCELLED -> "Transaction cancelled"
        else -> errorCode.toString()
    }
