/*
 * Wraps WalletInterface so callers never build the Authorization header themselves. Each call
 * loads the stored access token through userIdLoader, adds the bearer prefix and passes it to the
 * endpoint. The setup-intent and delete calls switch to the IO dispatcher.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.extensions.withBearerAuthTokenPrefix
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.model.response.SetupIntentResponse
import com.norvivex.consumer.utils.UserIdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class WalletApi(
    val api: WalletInterface,
    private val userIdLoader: UserIdLoader
) {

    suspend fun setupIntent(): SetupIntentResponse {
        return withContext(Dispatchers.IO){
            api.setupIntent(tokenHeader())
        }
    }

    /**
     * Unlike the other two calls, this one does not switch dispatcher.
     */
    suspend fun getPayments(): List<PaymentMethodResponse> {
        return api.getPayments(tokenHeader())
    }

    suspend fun deletePayment(paymentMethodId: Long): Response<Unit> {
        return withContext(Dispatchers.IO){
            api.deletePayment(tokenHeader(), paymentMethodId)
        }
    }

    /**
     * Runs on every call, so a newly stored token is used at once. With no token, the header value
     * falls back to an empty string.
     */
    private fun tokenHeader(): String {
        return userIdLoader.loadAccessToken()?.withBearerAuthTokenPrefix() ?: ""
    }
}
