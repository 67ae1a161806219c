/*
 * Declares the Retrofit service for a user's saved card payment methods, and builds it in the
 * companion factory. create points Retrofit at the environment's base URL and uses the OkHttp
 * client from OAuthTokenAPI, which carries the logging and token-validity interceptors. Response
 * bodies are decoded with the given Gson converter.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.model.response.SetupIntentResponse
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletInterface {

    companion object Factory : OkHttpClientBuilder() {
        fun create(
            gsonConverterFactory: GsonConverterFactory,
            environmentRepository: ServerEnvironmentRepository,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            oauthAccessTokenValidityInterceptor: OAuthAccessTokenValidityInterceptor
        ): WalletInterface {
            // The base URL is read only once, when the service is built. A later environment
            // change therefore needs a new instance. Retrofit requires that this URL end with a
            // slash.
            return Retrofit.Builder()
                .baseUrl(environmentRepository.getBaseUrl())
                .client(
                    OAuthTokenAPI.createOkHttpClient(
                        httpLoggingInterceptor,
                        oauthAccessTokenValidityInterceptor
                    )
                )
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(WalletInterface::class.java)
        }
    }

    /**
     * Each endpoint takes the full Authorization header value, prefix included, as WalletApi
     * builds it.
     */
    @POST("api/v1/credit-cards/payment-methods/setup-intent")
    suspend fun setupIntent(
        @Header("Authorization") accessToken: String
    ): SetupIntentResponse

    @GET("api/v1/credit-cards/payment-methods")
    suspend fun getPayments(
        @Header("Authorization") accessToken: String
    ): List<PaymentMethodResponse>

    /**
     * Returns the raw Response so callers can check the status code. The body is ignored as Unit.
     */
    @DELETE("api/v1/credit-cards/payment-methods/{paymentMethodId}")
    suspend fun deletePayment(
        @Header("Authorization") accessToken: String,
        @Path("paymentMethodId") paymentMethodId: Long
    ): Response<Unit>
}
