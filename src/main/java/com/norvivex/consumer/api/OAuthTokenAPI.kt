/*
 * Declares form-encoded calls that all post to the same token endpoint and differ only in the
 * fields they send: a refresh-token grant, a password login, a re-login and a password check. The
 * factory builds the service with the environment's base URL, a client from createOkHttpClient
 * with the logging interceptor, and only the Gson converter for the token response. refreshTokens
 * and refreshLogin return a Call that the caller must execute or enqueue. loginUser and
 * verifyCurrentPassword suspend instead. Every call sends Cache-Control: no-cache unless the
 * caller overrides it.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * OAuth API interface for handling access and refresh tokens requests
 */
interface OAuthTokenAPI {

    /**
     * The createOkHttpClient function inherited from OkHttpClientBuilder is also reused by
     * FoodsbyOAuthApiInterface's factory.
     */
    companion object Factory: OkHttpClientBuilder() {

        fun create(
            gsonConverterFactory: GsonConverterFactory,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            environmentRepository: ServerEnvironmentRepository
        ): OAuthTokenAPI {
            return Retrofit.Builder()
                .baseUrl(environmentRepository.getBaseUrl())
                .client(createOkHttpClient(httpLoggingInterceptor))
                .addConverterFactory(gsonConverterFactory)
                .build().create(OAuthTokenAPI::class.java)
        }
    }

    @FormUrlEncoded // used for application/x-www-form-urlencoded payload type
    @POST("api/v1/uaa/oauth/token")
    fun refreshTokens(
        @Header("Authorization") clientCredentials: String,
        @Field("refresh_token") password: String,
        @Field("grant_type") grantType: String,
        @Header("Cache-Control") cacheControlHeader: String = "no-cache"
    ): Call<FoodsbyTokenResponse>


    @FormUrlEncoded // used for application/x-www-form-urlencoded payload type
    @POST("api/v1/uaa/oauth/token")
    suspend fun loginUser(
        @Header("Authorization") clientCredentials: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String, //should use `password`
        @Field("scope") scope: String, //should use `consumer`
        @Header("Cache-Control") cacheControlHeader: String = "no-cache"
    ): FoodsbyTokenResponse

    @FormUrlEncoded // used for application/x-www-form-urlencoded payload type
    @POST("api/v1/uaa/oauth/token")
    fun refreshLogin(
        @Header("Authorization") clientCredentials: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String, // should use `password`
        @Field("scope") scope: String, // should use `consumer`
        @Header("Cache-Control") cacheControlHeader: String = "no-cache"
    ): Call<FoodsbyTokenResponse>

    @FormUrlEncoded // used for application/x-www-form-urlencoded payload type
    @POST("api/v1/uaa/oauth/token")
    suspend fun verifyCurrentPassword(
        @Header("Authorization") clientCredentials: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
        @Field("scope") scope: String = "consumer",
        @Header("Cache-Control") cacheControlHeader: String = "no-cache"
    ): Response<FoodsbyTokenResponse>
}
