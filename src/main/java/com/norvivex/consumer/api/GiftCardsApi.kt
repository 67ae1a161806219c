/*
 * Declares a Retrofit PUT that redeems a gift card, sending the request body and the caller's
 * Authorization header value.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.GiftCardRedemptionRequest
import com.norvivex.consumer.model.GiftCardRedemptionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface GiftCardsApi {
    @PUT("api/v1/gift-cards")
    suspend fun redeemGiftCard(
        @Body redemption: GiftCardRedemptionRequest,
        @Header("Authorization") accessToken: String,
    ): GiftCardRedemptionResponse
}
