/*
 * Forwards payment-method listing, deletion and card setup to WalletApi unchanged, and keeps one
 * selected payment method in memory that callers set and read back.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.WalletApi
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.model.response.SetupIntentResponse
import retrofit2.Response

class PaymentMethodRepository(
        private val walletApi: WalletApi
) {
    /**
     * Null until set; holds only the last value given, null included, for this instance's
     * lifetime.
     */
    private var selectedPaymentMethod: PaymentMethodResponse? = null

    suspend fun getPaymentMethods() = walletApi.getPayments()

    suspend fun deletePaymentMethod(id: Long): Response<Unit> = walletApi.deletePayment(id)

    suspend fun addNewCard(): SetupIntentResponse = walletApi.setupIntent()

    fun setSelectedPaymentMethod(payment: PaymentMethodResponse?) {
        this.selectedPaymentMethod = payment
    }

    fun getSelectedPaymentMethod(): PaymentMethodResponse? = selectedPaymentMethod
}
