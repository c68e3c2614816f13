/*
 * Describes an incoming request as plain mutable holders. RequestObject pairs an ActionObject with
 * the RequestType it is for, an intent library version code and an optional IntentConfig.
 * ActionObject has one nullable slot per kind of action, and nothing in these classes ties the
 * filled slot to receiveAction. Amounts are kept as Long values.
 */
package com.callabex.intentApi.model.request

import com.raldeno.mockpeachpaymentapp.request.PosTransactionType
import com.raldeno.mockpeachpaymentapp.result.PosTransactionLookupParameters

data class RequestObject (
    val actionObject: ActionObject,
    val receiveAction: RequestType = RequestType.Unknown,
    var intentLibVersionCode: Int = 1,
    val intentConfig: IntentConfig? = null
){
    /**
     * Request-wide settings; the pin, receipting flag and POS data also appear on the action
     * objects, and nothing here decides which copy wins.
     */
    class IntentConfig {
        var maxTransactionAmount: Long = 0
        var merchantActivationPin: String = ""
        var disableReceiptingOnOutcome: Boolean = false
        var externalPosData: Map<String, Any?>? = null
    }

    class ActionObject {
        var saleObject: SaleObject? = null
        var saleWithCashbackObject: SaleWithCashbackObject? = null
        var voidObject: VoidObject? = null
        var refundObject: RefundObject? = null
        var transactionObject: TransactionObject? = null
        var backgroundPrepObject: BackgroundPrepObject? = null

        class SaleObject {
            var amount: Long = 0
            /**
             * Null means no tip was given, which is distinct from a tip of 0.
             */
            var tipAmount: Long? = null
            var disableReceiptingOnOutcome: Boolean = false
            var merchantActivationPin: String? = null
            var externalPosData: Map<String, Any?>? = null
            /**
             * Leaves merchantActivationPin out of the text, as do the other two toString overrides
             * below.
             */
            override fun toString(): String {
                return "InputSale(amount=${amount}, tipAmount=${tipAmount}, disableReceiptingOnOutcome=${disableReceiptingOnOutcome}, externalPosData=${externalPosData})"
            }
        }

        class SaleWithCashbackObject {
            var amount: Long = 0
            var otherAmount: Long? = null
            var disableReceiptingOnOutcome: Boolean = false
            var merchantActivationPin: String? = null
            var externalPosData: Map<String, Any?>? = null
            override fun toString(): String {
                return "InputSaleWithCashback(amount=${amount}, otherAmount=${otherAmount}, disableReceiptingOnOutcome=${disableReceiptingOnOutcome}, externalPosData=${externalPosData})"
            }
        }

        class VoidObject {
            var transactionId: String? = null
            var merchantActivationPin: String? = null
            var externalPosData: Map<String, Any?>? = null
            override fun toString(): String {
                return "VoidObject(transactionId=${transactionId}, externalPosData=${externalPosData})"
            }
        }

        class RefundObject {
            var transactionId: String? = null
            var amount: Long = 0
            var disableReceiptingOnOutcome: Boolean = false
            var merchantActivationPin: String? = null
            var externalPosData: Map<String, Any?>? = null
        }

        class TransactionObject {
            var merchantActivationPin: String? = null
            /**
             * Lookup criteria keyed by PosTransactionLookupParameters; values must be non-null but
             * are otherwise untyped.
             */
            var searchMap: Map<PosTransactionLookupParameters, Any>? = null
        }

        class BackgroundPrepObject {
            var merchantActivationPin: String? = null
            var transactionType: PosTransactionType? = null
        }
    }
}
