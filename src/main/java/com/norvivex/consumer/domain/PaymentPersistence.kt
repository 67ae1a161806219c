/*
 * Stores the chosen payment method's id and provider id in a private preferences file. Reads fall
 * back to 0 and an empty string when nothing is saved, e.g. right after deleteStoredMethodState
 * clears the file.
 */
package com.norvivex.consumer.domain

import android.content.Context
import com.norvivex.consumer.ui.checkout.CheckoutViewModel.PaymentMethodState

/**
 * Remembers the payment method the user chose last
 */
class PaymentPersistence(context: Context) {

    private val preferences = context.getSharedPreferences("payment_persistence", Context.MODE_PRIVATE)

    fun getSelectedPaymentState() =
        PaymentMethodState(preferences.getLong(ID_KEY, 0L), preferences.getString(PROVIDER_ID_KEY, null) ?: "")

    fun setPaymentMethodState(state: PaymentMethodState) {
        // apply writes to disk in the background, but the new values are readable at once.
        preferences.edit().putLong(ID_KEY, state.id).putString(PROVIDER_ID_KEY, state.providerId).apply()
    }

    fun deleteStoredMethodState() {
        preferences.edit().clear().apply()
    }

    companion object {
        private const val ID_KEY = "payment_method_id"
        private const val PROVIDER_ID_KEY = "payment_method_provider_id"
    }
}
