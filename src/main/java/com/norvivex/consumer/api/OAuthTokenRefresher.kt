/*
 * Decides whether a JWT access token is still usable and, when it is not, gets new tokens from the
 * token endpoint with either the stored refresh token or a username and password, blocking the
 * calling thread. Both fetch paths go through store, which saves the new pair only on a successful
 * response with a body. Both also share this object's lock, so only one fetch runs at a time.
 */
package com.norvivex.consumer.api

import com.auth0.android.jwt.JWT
import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import okhttp3.Credentials
import okhttp3.Request

/**
 * Checks access tokens and fetches new ones, synchronously (it runs on OkHttp's threads)
 */
class OAuthTokenRefresher(
    private val securedPreferenceStoreHelper: SecuredPreferenceStoreHelper,
    private val tokenAPI: OAuthTokenAPI,
    clientId: String,
    clientSecret: String
) {
    /**
     * Built once as an HTTP Basic header value and sent with every token request.
     */
    private val clientCredentials = Credentials.basic(clientId, clientSecret)

    fun validateToken(token: String): Boolean =
        try {
            // Zero leeway means a token counts as expired from its exp time on; a string that is
            // not a parseable JWT gives false.
            !JWT(token).isExpired(0)
        } catch (e: Exception) {
            false
        }

    /**
     * Refresh token grant with the stored refresh token
     */
    @Synchronized
    fun fetchNewTokens(): FoodsbyTokenResponse? {
        // The stored pair is (access, refresh); it is null when either is missing or empty, and
        // then no request is made.
        val refreshToken = securedPreferenceStoreHelper.getSecureUserTokens()?.second ?: return null
        return store(tokenAPI.refreshTokens(clientCredentials, refreshToken, "refresh_token").execute())
    }

    /**
     * Password grant with the user's credentials
     */
    @Synchronized
    fun fetchNewTokens(username: String, password: String): FoodsbyTokenResponse? =
        store(tokenAPI.refreshLogin(clientCredentials, username, password, "password", "consumer").execute())

    private fun store(response: retrofit2.Response<FoodsbyTokenResponse>): FoodsbyTokenResponse? =
        response.body()?.takeIf { response.isSuccessful }?.also {
            securedPreferenceStoreHelper.storeUserTokens(it.access_token, it.refresh_token)
        }

    fun swapTokenOnAuthHeader(accessToken: String, req: Request): Request =
        req.newBuilder().header(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_BEARER_TOKEN_PREFIX + accessToken).build()

    fun rewriteRequest(stale: Request, retryCount: Int, accessToken: String): Request =
        swapTokenOnAuthHeader(accessToken, stale).newBuilder().header("Retry-Count", retryCount.toString()).build()

    fun getSecureUserPassword(): Pair<String, String>? = securedPreferenceStoreHelper.getSecureUserPassword()

    fun wipePreferenceData() {
        securedPreferenceStoreHelper.purgeAllUserCredentials()
    }
}
