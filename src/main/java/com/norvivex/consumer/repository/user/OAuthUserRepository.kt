/*
 * Handles sign-in, registration and credential changes against the auth API, keeping the
 * username/password pair and the access/refresh tokens in secure storage through the base
 * repository's helpers. Registration and login both clear the user database and stored
 * credentials, call the API, then go through loginAndStoreCredentials, which saves credentials and
 * tokens only once the access token decodes as a JWT. Later actions such as location changes,
 * password checks and password changes read that stored pair back, so they rely on a previous
 * successful login.
 */
package com.norvivex.consumer.repository.user

import android.content.Context
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.norvivex.consumer.ValidationErrors
import com.norvivex.consumer.ValidationException
import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.api.SecuredPreferenceStoreHelper
import com.norvivex.consumer.model.request.FoodsbyCreateUserRequest
import com.norvivex.consumer.model.request.FoodsbyLoginRequest
import com.norvivex.consumer.model.request.ticket.FoodsbyChangeEmailRequest
import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import com.norvivex.consumer.model.response.SuccessMessage
import com.norvivex.consumer.repository.data.ChangePasswordParams
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.db.UserDao
import com.norvivex.consumer.utils.CrashWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import devliving.online.securedpreferencestore.SecuredPreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

class OAuthUserRepository(
    val oAuthAPI: FoodsbyApi,
    val coroutinesApi: CoroutinesApi,
    securePrefStorage: SecuredPreferenceStore,
    securePrefsStoreHelper: SecuredPreferenceStoreHelper,
    userDao: UserDao,
    context: Context
) : UserRepository(
    oAuthAPI,
    coroutinesApi,
    securePrefStorage,
    securePrefsStoreHelper,
    userDao,
    context
) {

    override suspend fun selectedLocationChanged(selectedLocation: KioskLocation) {
        // With no stored credentials the method does nothing, so the crash-report key is not set
        // either.
        val credentials = getSecureUserPassword() ?: return
        try {
            // Logs in again with the stored username and password to get fresh tokens; a failure
            // is logged and the method returns before the location key is set.
            loginAndStoreCredentials(credentials.first, credentials.second)
        } catch (e: Exception) {
            CrashWrapper.logException(e)
            return
        }
        try {
            // Adding location id to crashlytics crash reports.
            FirebaseCrashlytics.getInstance()
                .setCustomKey("locationId", selectedLocation.deliveryLocationId)
        } catch (e: Exception) {
            CrashWrapper.logException(e)
        }
    }

    override fun validateAuthentication(): Boolean {
        // Authentication here means only that a token pair is in secure storage; their expiry is
        // not checked.
        return getSecureUserTokens() != null
    }


    override suspend fun changeEmail(email: String, password: String) {
        val changeEmailRequest = FoodsbyChangeEmailRequest(email = email)
        coroutinesApi.changeEmail(changeEmailRequest).let { response ->
            if (response.isSuccessful) {
                // The new email is stored with the password passed in, replacing the stored
                // username, only after the server accepts the change.
                storeUserCredentials(email, password)
            } else {
                throw Exception("${response.errorBody()}")
            }
        }
    }

    override suspend fun verifyCurrentPassword(password: String): Response<FoodsbyTokenResponse> {
        // The first element of the stored pair is the login username, which this code treats as
        // the email.
        val email = getSecureUserPassword()?.first
        if (email.isNullOrEmpty()) {
            throw Exception("Stored Email not found")
        }
        return oAuthAPI.verifyCurrentPassword(email, password)
    }

    private suspend fun createUserPromise(
        username: String, password: String, kioskId: Int
    ) {
        val createUserRequestBody = FoodsbyCreateUserRequest(
            username, password, kioskId
        )
        val response = oAuthAPI.createUser(createUserRequestBody)
        if (!response.isSuccessful) {
            if (response.errorBody() != null) {
                // A readable error body is parsed as ValidationErrors and thrown as a
                // ValidationException; when the body string is null, an HttpException is thrown
                // instead.
                response.errorBody()?.string()?.let {
                    throw ValidationException(Gson().fromJson(it, ValidationErrors::class.java)!!)
                } ?: throw HttpException(response)
            }
            throw HttpException(response)
        }
    }

    private suspend fun loginUserPromise(
        username: String,
        password: String
    ): FoodsbyTokenResponse {
        // The network call is moved to the IO dispatcher, so callers may call it from any context.
        return withContext(Dispatchers.IO) {
            oAuthAPI.loginUser(
                FoodsbyLoginRequest(
                    username, password
                )
            )
        }
    }

    private suspend fun loginAndStoreCredentials(username: String, password: String) {
        return withContext(Dispatchers.IO) {
            val tokenResponse = loginUserPromise(username, password)
            try {
                // Decoding checks the access token before anything is stored.
                JWT(tokenResponse.access_token)
                storeUserCredentials(username, password)
                storeUserTokens(tokenResponse.access_token, tokenResponse.refresh_token)
            } catch (exception: DecodeException) {
                // The decode failure is logged but not rethrown, so callers go on as if the login
                // succeeded, with nothing new stored.
                CrashWrapper.logException(exception)
            }
        }
    }

    override suspend fun registerUser(
        user: String, password: String, deliveryLocationId: Int
    ): User = withContext(Dispatchers.IO) {
        try {
            // Clearing the database and stored credentials first means a failed registration
            // leaves no earlier user behind.
            deleteUsersFromDb()
            removeUserCredentialsPromise()
            createUserPromise(user, password, deliveryLocationId)
            loginAndStoreCredentials(user, password)
            // The user is fetched only after login, because this call depends on the credentials
            // just stored.
            return@withContext getUserFromApi()
        } catch (exception: Exception) {
            // Every failure is logged and then rethrown, so callers still see the original
            // exception.
            CrashWrapper.logException(exception)
            throw exception
        }
    }


    override suspend fun loginUser(user: String, password: String): User =
        withContext(Dispatchers.IO) {
            try {
                // Same order as registerUser without the create step: clear, log in and store,
                // then fetch the user.
                deleteUsersFromDb()
                removeUserCredentialsPromise()
                loginAndStoreCredentials(user, password)
                return@withContext getUserFromApi()
            } catch (exception: Exception) {
                CrashWrapper.logException(exception)
                throw exception
            }
        }

    override suspend fun changePasswordPromise(
        oldPassword: String, newPassword: String
    ): SuccessMessage {
        val changePasswordRequest = ChangePasswordParams(oldPassword, newPassword)
        return oAuthAPI.changePassword(changePasswordRequest).also {
            // Only the stored password is replaced, under the current stored username, and only
            // when the response's success flag is true.
            if (it.success) storeUserCredentials(
                getUserCredentials().first, newPassword
            )
        }
    }
}
