/*
 * Answers OkHttp authentication challenges for requests that carried a Bearer token by building a
 * retried request with fresh tokens. authenticate reads a retry count from the stale request and
 * hands the incremented value to a synchronized re-authentication step. That step first tries a
 * plain token refresh, then a fetch with stored user credentials. With no stored credentials,
 * preferences are wiped and the application, if still reachable, forces a new login. Returning
 * null tells OkHttp to stop retrying and deliver the failed response.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.FoodsbyApplication
import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import java.lang.ref.WeakReference
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator for refreshing the OAuth tokens in the case an access token expires in mid auth flow
 */
class OAuthRefreshAuthenticator(
    private val tokenRefresher: OAuthTokenRefresher,
    private val weakFoodsbyApplication: WeakReference<FoodsbyApplication>
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val hasBearerAuthorizationToken = hasBearerAuthorizationToken(response)
        if (!hasBearerAuthorizationToken) return null
        // A missing Retry-Count header counts as 0, so the first challenge passes 1; a non-numeric
        // value makes toInt throw.
        val retryCount = retryCount(response)
        return reAuthenticateRequestUsingRefreshToken(response.request(), retryCount + 1)
    }

    private fun hasBearerAuthorizationToken(response: Response?): Boolean {
        val authorisationHeader = response?.request()?.header("Authorization")
        return response != null && authorisationHeader?.startsWith("Bearer ") == true
    }

    private fun retryCount(response: Response?): Int {
        return response?.request()?.header("Retry-Count")?.toInt() ?: 0
    }

    /**
     * Synchronized on this authenticator, so concurrent challenges fetch tokens one at a time.
     */
    @Synchronized
    private fun reAuthenticateRequestUsingRefreshToken(staleRequest: Request, retryCount: Int): Request? {

        if (retryCount > OAUTH_RETRY_LIMIT) return null

        //try to obtain new access and refresh tokens, falling back to the stored user credentials
        val newTokens = fetchNewTokens()

        if (newTokens != null) {
            return tokenRefresher.rewriteRequest(staleRequest, retryCount, newTokens.access_token)
        }

        return null
    }

    private fun fetchNewTokens(): FoodsbyTokenResponse? {
        var tokens = tokenRefresher.fetchNewTokens()
        if (tokens == null) {
            val credentials: Pair<String, String>? = tokenRefresher.getSecureUserPassword()
            // If credentials exist but that fetch also returns null, nothing is purged and null is
            // returned.
            if (credentials != null) {
                tokens = tokenRefresher.fetchNewTokens(credentials.first, credentials.second)
            } else {
                purgeCredentialsAndForceNewLogin()
            }
        }
        return tokens
    }

    /**
     * Wipes the stored preference data and forces the user to log in again
     */
    private fun purgeCredentialsAndForceNewLogin() {
        tokenRefresher.wipePreferenceData()
        weakFoodsbyApplication.get()?.forceNewLogin()
    }
}
