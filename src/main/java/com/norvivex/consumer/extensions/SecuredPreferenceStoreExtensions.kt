package com.norvivex.consumer.extensions

import com.auth0.android.jwt.JWT
import com.norvivex.consumer.utils.CrashWrapper

import devliving.online.securedpreferencestore.SecuredPreferenceStore

const val USER_ID_CLAIM = "user_id"

/**
 * Returns the user id claim of the stored access token, or null if there is none or it can't be read.
 */
fun SecuredPreferenceStore.getUserIdFromAccessToken(): Int? {
    return try {
        val token = getString("FoodsbyAuthToken", null)

        val jwt = token?.let { JWT(it) }

        val userId = jwt?.getClaim(USER_ID_CLAIM)?.asInt()

        return userId
    } catch (ex: Throwable) {

        CrashWrapper.logException(ex)

        return null
    }
}
