/*
 * Names the kinds of request a RequestObject can carry; Unknown is its default.
 */
package com.callabex.intentApi.model.request

enum class RequestType {
    PrepareNextTransaction,
    SaleIntent,
    RefundIntent,
    LastTransactionIntent,
    SearchTransaction,
    VoidIntent,
    SaleWithCashbackIntent,
    Unknown,
}
