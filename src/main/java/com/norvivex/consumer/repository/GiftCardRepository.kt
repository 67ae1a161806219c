/*
 * Redeems a gift card through a Retrofit client that is built once, when the repository is
 * created. Each call loads the stored access token, adds the bearer prefix and sends it with the
 * request. An HttpException becomes a typed redemption error.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.GiftCardsApi
import com.norvivex.consumer.api.ServerEnvironmentRepository
import com.norvivex.consumer.extensions.withBearerAuthTokenPrefix
import com.norvivex.consumer.model.GiftCardRedemptionError
import com.norvivex.consumer.model.GiftCardRedemptionRequest
import com.norvivex.consumer.model.GiftCardRedemptionResponse
import com.norvivex.consumer.utils.UserIdLoaderImpl
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import devliving.online.securedpreferencestore.SecuredPreferenceStore
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GiftCardRepository(gsonConverterFactory: GsonConverterFactory, environmentRepository: ServerEnvironmentRepository, val securePrefStorage: SecuredPreferenceStore) {
    /**
     * The base URL is read only at construction, so a later environment change does not affect
     * this client.
     */
    var client: GiftCardsApi = Retrofit.Builder()
    .baseUrl(environmentRepository.getBaseUrl())
    .addConverterFactory(gsonConverterFactory)
    .build()
    .create(GiftCardsApi::class.java)


    suspend fun redeemGiftCard(
        giftCardRedemptionRequest: GiftCardRedemptionRequest
    ): Result<GiftCardRedemptionResponse, GiftCardRedemptionError?> {
        return try{
            // Despite the name, this holds the access token. If no token is stored, the !! on the
            // next line throws a NullPointerException, which the HttpException handler does not
            // catch.
            val userId = UserIdLoaderImpl(securePrefStorage).loadAccessToken()?.withBearerAuthTokenPrefix()
            Success(client.redeemGiftCard(giftCardRedemptionRequest, userId!!))
        }catch(exception: HttpException) {
            Failure(populateError(exception, GiftCardRedemptionError::class.java))
        }
    }
}
