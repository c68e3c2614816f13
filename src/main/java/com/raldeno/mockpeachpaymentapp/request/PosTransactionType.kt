/*
 * Kinds of card transaction: plain sale, refund, or sale with cashback.
 */
package com.raldeno.mockpeachpaymentapp.request

enum class PosTransactionType {
    SALE, REFUND, SALE_WITH_CASHBACK
}
