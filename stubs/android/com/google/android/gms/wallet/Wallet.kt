// Stand-in for Google Pay's wallet API (a payment service that can't be had here); only the members the app calls.
// isReadyToPay answers false unless a test sets PaymentsClient.readyToPay. The payment sheet is started for a result
// that only a test gives: without PaymentData in it, the sheet was cancelled.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Wallet {
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient(options)

    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = 0

            fun setEnvironment(environment: Int) = apply { this.environment = environment }

            fun build() = WalletOptions(environment)
        }
    }
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
}

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(readyToPay)

    /** As the real task does, asks for the payment sheet for [request] to be shown (AutoResolveHelper shows it) */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = Tasks.forException(PaymentSheetNeeded(request))

    companion object {
        /** Set only by tests. */
        @JvmStatic
        var readyToPay = false
    }
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest(json)
    }
}

internal class PaymentSheetNeeded(val request: PaymentDataRequest) : Exception("Google Pay's payment sheet must be shown")

object AutoResolveHelper {
    /** Shows the payment sheet the task asks for; its answer comes in [activity]'s result for [requestCode] */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) = activity.startActivityForResult(
        Intent("com.google.android.gms.wallet.PAYMENT_SHEET").putExtra("request", (task.exception as PaymentSheetNeeded).request.json),
        requestCode
    )
}

/** The payment data in the sheet's answer, under the real wallet's extra name */
class PaymentData private constructor(private val json: String) {
    fun toJson() = json

    companion object {
        @JvmStatic
        fun getFromIntent(data: Intent) = data.getStringExtra("com.google.android.gms.wallet.PaymentData")?.let(::PaymentData)
    }
}
