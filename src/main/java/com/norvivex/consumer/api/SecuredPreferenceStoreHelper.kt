/*
 * Reads and writes the token pair and the saved login in a SecuredPreferenceStore under fixed
 * keys, serving as the OAuth refresh delegate.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.extensions.removeUserCredentials
import devliving.online.securedpreferencestore.SecuredPreferenceStore

/**
 * Reads and writes the user's tokens and credentials in the secure preference store
 */
class SecuredPreferenceStoreHelper(private val securePrefStorage: SecuredPreferenceStore) : OAuthRefreshAuthenticatorDelegate {

    override fun getSecureUserTokens(): Pair<String, String>? {
        val token = securePrefStorage.getString("FoodsbyAuthToken", null)
        val refreshToken = securePrefStorage.getString("FoodsbyRefreshToken", null)
        // Both values must be non-empty; an access token stored without a refresh token gives
        // null, as if neither existed.
        return if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) Pair(token, refreshToken) else null
    }

    override fun getSecureUserPassword(): Pair<String, String>? {
        val user = securePrefStorage.getString("FoodsbyUser", null)
        val pass = securePrefStorage.getString("FoodsbyPass", null)
        return if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) Pair(user, pass) else null
    }

    @Synchronized
    override fun storeUserTokens(authToken: String, refreshToken: String) {
        // commit writes synchronously, so the new tokens are stored before the method returns, and
        // the lock makes concurrent calls write one after the other.
        securePrefStorage.edit().putString("FoodsbyAuthToken", authToken)
            .putString("FoodsbyRefreshToken", refreshToken).commit()
    }

    override fun purgeAllUserCredentials() {
        // The removal is committed synchronously as well.
        securePrefStorage.removeUserCredentials(commit = true)
    }
}
