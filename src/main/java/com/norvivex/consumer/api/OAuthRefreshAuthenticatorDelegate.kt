/*
 * Contract for reading, storing and purging stored user tokens and password credentials, each read
 * returning a pair or null.
 */
package com.norvivex.consumer.api

interface OAuthRefreshAuthenticatorDelegate {
    fun getSecureUserTokens(): Pair<String, String>?
    fun getSecureUserPassword(): Pair<String, String>?
    fun storeUserTokens(authToken: String, refreshToken: String)
    fun purgeAllUserCredentials()
}
