package com.raldeno.mockpeachpaymentapp.utils

/**
 * The error kinds the error dialog reports, one per button.
 */
enum class ErrorResponse {
    NetworkError,
    ServerError,
    AuthorisationError
}
