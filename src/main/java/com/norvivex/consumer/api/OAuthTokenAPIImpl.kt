/*
 * Wraps another OAuthTokenAPI and forwards each call to it. verifyCurrentPassword is the
 * exception: it passes on only the credentials, username and password.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Decorator for the token API
 */
class OAuthTokenAPIImpl(private val tokenAPI: OAuthTokenAPI) : OAuthTokenAPI {
    /**
     * The overrides inherit the interface's default values, so callers of this class may still
     * omit the cache header. The returned Call is not executed here.
     */
    override fun refreshTokens(clientCredentials: String, password: String, grantType: String, cacheControlHeader: String): Call<FoodsbyTokenResponse> =
        tokenAPI.refreshTokens(clientCredentials, password, grantType, cacheControlHeader)
    /**
     * Suspends until the wrapped call finishes, and any exception it throws propagates to the
     * caller.
     */
    override suspend fun loginUser(clientCredentials: String, username: String, password: String, grantType: String, scope: String, cacheControlHeader: String): FoodsbyTokenResponse =
        tokenAPI.loginUser(clientCredentials, username, password, grantType, scope, cacheControlHeader)
    /**
     * The grant type, scope and cache header received here are not passed on, so the wrapped call
     * always uses password, consumer and no-cache.
     */
    override suspend fun verifyCurrentPassword(clientCredentials: String, username: String, password: String, grantType: String, scope: String, cacheControlHeader: String): Response<FoodsbyTokenResponse> =
        tokenAPI.verifyCurrentPassword(clientCredentials, username, password)
    override fun refreshLogin(clientCredentials: String, username: String, password: String, grantType: String, scope: String, cacheControlHeader: String): Call<FoodsbyTokenResponse> =
        tokenAPI.refreshLogin(clientCredentials, username, password, grantType, scope, cacheControlHeader)
}
