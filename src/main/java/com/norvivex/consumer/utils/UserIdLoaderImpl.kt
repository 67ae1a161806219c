/*
 * Reads the user id through the getUserIdFromAccessToken extension on the secured store. The
 * access token is read as the string under a fixed key, and is null when missing.
 */
package com.norvivex.consumer.utils

import com.norvivex.consumer.extensions.getUserIdFromAccessToken
import devliving.online.securedpreferencestore.SecuredPreferenceStore

class UserIdLoaderImpl(private val securePrefStorage: SecuredPreferenceStore) : UserIdLoader {
    override fun loadUserId(): Int? {
        return securePrefStorage.getUserIdFromAccessToken()
    }

    override fun loadAccessToken(): String? {
        return securePrefStorage.getString("FoodsbyAuthToken", null)
    }
}
