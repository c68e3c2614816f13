/*
 * Keeps shared request state and intent keys in a mutable companion object and builds the app's
 * modal dialogs from view bindings. Each dialog helper inflates its layout, wraps it in an
 * AlertDialog, and reports the user's choice to a callback before dismissing. The success and
 * error dialogs map each button to one enum value, while their close buttons report nothing. The
 * loading dialog has no buttons and closes itself on a timer.
 */
package com.raldeno.mockpeachpaymentapp.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.callabex.intentApi.model.request.RequestObject
import com.callabex.paymentapp.databinding.ErrorResponseDialogBinding
import com.callabex.paymentapp.databinding.ExitDialogBinding
import com.callabex.paymentapp.databinding.LoadingDialogBinding
import com.callabex.paymentapp.databinding.SuccessfulPaymentDialogBinding

class Constants {
    companion object {

        /**
         * A single process-wide slot, so every caller reads and overwrites the same value; it
         * stays null until something assigns it.
         */
        var requestObject: RequestObject? = null

        /**
         * Nullable yet starts non-null, so readers must handle both the null and the empty case.
         */
        var requestObjectString: String? = ""

        const val RECEIVING_OBJECT_KEY = "receiving_key"
        const val RESULTING_OBJECT_KEY = "resulting_key"

        /**
         * The callback runs only for the positive button, before dismissal; the negative button
         * and a cancel just close the dialog.
         */
        fun showExitDialog(context: Context, callBack: () -> Unit) {
            val binding = ExitDialogBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context)
            builder.setView(binding.root)
            val dialog = builder.create()
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            binding.btnPositive.setOnClickListener {
                callBack()
                dialog.dismiss()
            }
            binding.btnNegative.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * The callback is only ever invoked with true, at most once, and only from the delayed
         * runnable, never from user input.
         */
        fun showLoadingDialog(context: Context, text: String = "Loading...", callBack: (Boolean) -> Unit) {
            val binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.tvLoaderMessage.text = text

            // Report completion and close the loader after a fixed 3 second delay, unless the
            // activity, and the dialog's window with it, is destroyed by then
            Handler(Looper.getMainLooper()).postDelayed({
                // A non-Activity context makes the safe cast yield null, so the check is false and
                // the callback still fires after the delay.
                if ((context as? Activity)?.isDestroyed == true) return@postDelayed
                callBack(true)
                dialog.dismiss()
            }, 3000)
            dialog.show()
        }

        /**
         * Sale, refund and void each send their enum value and then dismiss; the close button and
         * a cancel send nothing.
         */
        fun showSuccessfulPaymentDialog(context: Context, callBack: (SuccessfulPayment) -> Unit) {
            val binding = SuccessfulPaymentDialogBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context)
            builder.setView(binding.root)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.saleBtn.setOnClickListener {
                callBack(SuccessfulPayment.Sale)
                dialog.dismiss()
            }
            binding.refundBtn.setOnClickListener {
                callBack(SuccessfulPayment.Refund)
                dialog.dismiss()
            }
            binding.voidBtn.setOnClickListener {
                callBack(SuccessfulPayment.Void)
                dialog.dismiss()
            }
            binding.closeBtn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * Each error button sends its matching enum value before dismissing, and closing sends no
         * value at all.
         */
        fun showErrorDialog(context: Context, callBack: (ErrorResponse) -> Unit) {
            val binding = ErrorResponseDialogBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context)
            builder.setView(binding.root)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.authorisationErrorBtn.setOnClickListener {
                callBack(ErrorResponse.AuthorisationError)
                dialog.dismiss()
            }
            binding.networkErrorBtn.setOnClickListener {
                callBack(ErrorResponse.NetworkError)
                dialog.dismiss()
            }
            binding.serverErrorBtn.setOnClickListener {
                callBack(ErrorResponse.ServerError)
                dialog.dismiss()
            }
            binding.closeBtn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
