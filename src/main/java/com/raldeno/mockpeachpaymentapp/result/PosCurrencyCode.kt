/*
 * Supported currencies, each with its ISO 4217 numeric code and display sign.
 */
package com.raldeno.mockpeachpaymentapp.result

enum class PosCurrencyCode(val value: Int, val sign: String) {
    GBP(826, "£"), USD(840, "$"), EUR(978, "€"), PLN(985, "PLN"), ZAR(710, "R");
}
