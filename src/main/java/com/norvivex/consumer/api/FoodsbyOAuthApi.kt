/*
 * Implements FoodsbyApi by forwarding each call to apiInterface or tokenAPI and adding the right
 * authorization. Login, password verification and user creation send HTTP Basic client
 * credentials, built once from clientId and clientSecret. Account, order, schedule, profile and
 * ticket calls read the saved access token through UserIdLoader on every call, prefix it into a
 * header, and throw RuntimeException when no token is stored. Several calls switch to
 * Dispatchers.IO before the request, while the rest run on the caller's dispatcher.
 */
package com.norvivex.consumer.api

import android.os.Build
import com.norvivex.consumer.extensions.withBearerAuthTokenPrefix
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.model.request.FoodsbyChangePasswordRequest
import com.norvivex.consumer.model.request.FoodsbyCreateUserRequest
import com.norvivex.consumer.model.request.FoodsbyLoginRequest
import com.norvivex.consumer.model.request.LocationScheduleRequest
import com.norvivex.consumer.model.request.ticket.TicketOrder
import com.norvivex.consumer.model.request.ticket.TicketRequest
import com.norvivex.consumer.model.request.ticket.TicketUser
import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import com.norvivex.consumer.model.response.Heartbeat
import com.norvivex.consumer.model.response.LocationScheduleResponse
import com.norvivex.consumer.model.response.SuccessMessage
import com.norvivex.consumer.model.response.SystemOrder
import com.norvivex.consumer.repository.data.ChangePasswordParams
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordUseCase
import com.norvivex.consumer.utils.UserIdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import retrofit2.Response

class FoodsbyOAuthApi(
    val apiInterface: FoodsbyOAuthApiInterface,
    private val tokenAPI: OAuthTokenAPI,
    private val userIdLoader: UserIdLoader,
    clientId: String,
    clientSecret: String
) : FoodsbyApi {

    /**
     * Credentials.basic builds a "Basic" header value from clientId and clientSecret once at
     * construction, so these secrets are not kept as separate fields.
     */
    private val clientCredentials = Credentials.basic(clientId, clientSecret)

    override suspend fun verifyCurrentPassword(username: String, password: String) =
        tokenAPI.verifyCurrentPassword(clientCredentials, username, password)

    override suspend fun resetPassword(
        email: ForgotPasswordUseCase.Params
    ) {
        apiInterface.resetPassword(email)
    }

    override suspend fun cancelOrder(
        cancelOrderRequest: CancelOrderRequest
    ) = apiInterface.cancelOrder(cancelOrderRequest, tokenHeader() ?: throw RuntimeException("Unable to load access token"))

    /**
     * newPassword fills both of the first two request fields and oldPassword the third. The
     * success flag is always true, so callers learn of failure only through an exception thrown by
     * the call.
     */
    override suspend fun changePassword(
        params: ChangePasswordParams
    ): SuccessMessage = SuccessMessage(
            true, apiInterface.changePassword(
                tokenHeader() ?: throw RuntimeException("Unable to load access token"),
                FoodsbyChangePasswordRequest(
                    params.newPassword,
                    params.newPassword,
                    params.oldPassword
                )
            )
    )

    /**
     * Unlike loadOrder, the token is read inside the IO block, so a missing token throws from the
     * IO dispatcher.
     */
    override suspend fun locationSchedule(
        request: LocationScheduleRequest
    ): LocationScheduleResponse = withContext(Dispatchers.IO) {
        apiInterface.locationSchedule(request, tokenHeader() ?: throw RuntimeException("Unable to load access token"))
    }

    override suspend fun loadOrder(orderId: Int): SystemOrder {
        // The token is read before switching to IO, so a missing token fails on the caller's
        // dispatcher before any dispatch happens.
        val tokenHeader = tokenHeader() ?: throw RuntimeException("Unable to load access token")
        return withContext(Dispatchers.IO) {
            apiInterface.loadOrder(orderId, tokenHeader)
        }
    }

    override suspend fun loginUser(
        params: FoodsbyLoginRequest
    ): FoodsbyTokenResponse = tokenAPI.loginUser(
        clientCredentials,
        params.username,
        params.password,
        params.grant_type,
        params.scope
    )

    /**
     * The user id is loaded first but checked last, so a missing token is reported before a
     * missing id. A null id, a failed request and a failed toUser conversion all surface as
     * RuntimeException with the same message; only the last two keep the original exception as the
     * cause.
     */
    override suspend fun getUser(): User {
        val userId = userIdLoader.loadUserId()
        val tokenHeader = tokenHeader() ?: throw RuntimeException("Unable to load access token")
        return userId?.let {
            try {
                apiInterface.getUser(tokenHeader, it).toUser()
            } catch (ex: Exception) {
                throw RuntimeException("Unable to get user id from saved token", ex)
            }
        } ?: throw RuntimeException("Unable to get user id from saved token")
    }

    /**
     * Sends the user with its own userId through putUser, discards the response, and returns the
     * same user object it was given.
     */
    override suspend fun postUser(user: User): User {
        val tokenHeader = tokenHeader() ?: throw RuntimeException("Unable to load access token")
        withContext(Dispatchers.IO) {
            apiInterface.putUser(
                tokenHeader,
                user.userId,
                OAuthUser.from(user)
            )
        }
        return user
    }

    /**
     * Uses client credentials rather than a user token and returns the raw Response, so the caller
     * must inspect the status itself.
     */
    override suspend fun createUser(
        params: FoodsbyCreateUserRequest
    ): Response<Unit> = apiInterface.createUser(clientCredentials, params)

    override suspend fun getLocation(officeId: Int): KioskLocation =
        apiInterface.getLocation(officeId)

    override suspend fun postMobileProfile(): Response<Unit> {
        // DeviceType, the device's Build.PRODUCT and a fixed version string make up the profile
        // body.
        val params: HashMap<String, Any> = hashMapOf(
            "DeviceType" to 1,
            "Model" to Build.PRODUCT,
            "Version" to "3.33.24"
        )
        val tokenHeader = tokenHeader() ?: throw RuntimeException("Unable to load access token")
        return withContext(Dispatchers.IO) {
            apiInterface.postMobileProfile(
                tokenHeader,
                params
            )
        }
    }

    override suspend fun submitTicket(
        feedback: String,
        user: TicketUser,
        order: TicketOrder
    ) {
        val ticket = TicketRequest(feedback, user, order)
        val tokenHeader = tokenHeader() ?: throw RuntimeException("Unable to load access token")
        withContext(Dispatchers.IO) {
            apiInterface.postTicket(
                ticket,
                tokenHeader
            )
        }
    }

    /**
     * Needs no token, so it works before login.
     */
    override suspend fun checkHeartbeat(
        appName: String,
        os: String,
        version: String
    ): Heartbeat = apiInterface.checkHeartbeat(appName, os, version)

    /**
     * Returns null when no token is saved, and every caller turns that null into RuntimeException.
     * Reading the token fresh each time means a newly saved token takes effect on the next call.
     */
    private fun tokenHeader() = userIdLoader.loadAccessToken()?.withBearerAuthTokenPrefix()
}
