package com.norvivex.consumer.api

import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor calls OAuth tokens refresh API to obtain new access and refresh tokens if current tokens have expired.
 * This interceptor is the first step in this auth chain.
 *
 * - OAuthAccessTokenValidityInterceptor triggers `OAuthTokenRefresher#fetchNewTokens` to refresh tokens.
 * - If this fails, then OAuthRefreshAuthenticator kicks in to refresh tokens using the current user's
 *   stored credentials.
 * - If this fails, then the user is logged out and must log in into a new session.
 */
class OAuthAccessTokenValidityInterceptor(
    private val tokenRefresher: OAuthTokenRefresher
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val authHeader = chain.request().header(HTTP_HEADER_AUTHORIZATION)

        if (authHeader != null && authHeader.startsWith(HTTP_HEADER_BEARER_TOKEN_PREFIX)) {

            val token = authHeader.removePrefix(HTTP_HEADER_BEARER_TOKEN_PREFIX)

            if (!tokenRefresher.validateToken(token)) {
                val newTokens = tokenRefresher.fetchNewTokens()
                if (newTokens != null) {
                    return chain.proceed(
                        tokenRefresher.swapTokenOnAuthHeader(
                            newTokens.access_token,
                            chain.request()
                        )
                    )
                }
            }
        }

        return chain.proceed(chain.request())
    }
}
