package com.raldeno.mockpeachpaymentapp.utils

/**
 * The payment outcomes the success dialog reports, one per button.
 */
enum class SuccessfulPayment {
    Sale,
    Refund,
    Void
}
