/*
 * Declares the suspend HTTP endpoints the app calls through Retrofit: a version heartbeat, kiosk
 * location and schedule lookups, order loading and cancellation, user profile reads and writes,
 * registration, login and password flows, and ticket submission. Methods returning a parsed body
 * throw HttpException on a non-2xx status, while those returning Response hand the status back for
 * the caller to check.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.model.request.FoodsbyCreateUserRequest
import com.norvivex.consumer.model.request.FoodsbyLoginRequest
import com.norvivex.consumer.model.request.LocationScheduleRequest
import com.norvivex.consumer.model.request.ticket.TicketOrder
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FoodsbyApi {
    /**
     * Paths starting with a slash replace any path part of the base URL, so every endpoint
     * resolves from the host root.
     */
    @GET("/api/universal/heartbeat")
    suspend fun checkHeartbeat(
        @Query("app_name") appName: String,
        @Query("device_type") os: String,
        @Query("version_code") version: String,
    ): Heartbeat

    @GET("/api/data/kiosk-details/{id}")
    suspend fun getLocation(@Path("id") officeId: Int): KioskLocation

    @POST("/api/data/location/schedule")
    suspend fun locationSchedule(@Body request: LocationScheduleRequest): LocationScheduleResponse

    @GET("/api/data/system-order/{oid}")
    suspend fun loadOrder(@Path("oid") orderId: Int): SystemOrder

    @PUT("/api/user/cancel/order")
    suspend fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest): Response<Unit>

    @GET("/api/user/")
    suspend fun getUser(): User

    @FormUrlEncoded
    @POST("/api/user/")
    suspend fun postUser(@Field("data") user: User): User

    @POST("/api/fire-base-user/mobile/profile")
    suspend fun postMobileProfile(): Response<Unit>

    @POST("/api/users/register")
    suspend fun createUser(@Body params: FoodsbyCreateUserRequest): Response<Unit>

    @PUT("/api/users/change-password")
    suspend fun changePassword(@Body params: ChangePasswordParams): SuccessMessage

    @FormUrlEncoded
    @POST("/api/auth/login")
    suspend fun verifyCurrentPassword(@Field("username") username: String, @Field("password") password: String): Response<FoodsbyTokenResponse>

    @POST("/api/auth/token/")
    suspend fun loginUser(@Body params: FoodsbyLoginRequest): FoodsbyTokenResponse

    @FormUrlEncoded
    @POST("/api/ticket/")
    suspend fun submitTicket(
        @Field("origin") feedback: String,
        @Field("user") user: TicketUser,
        @Field("order") order: TicketOrder
    )

    @PUT("/api/auth/reset-password")
    suspend fun resetPassword(@Body email: ForgotPasswordUseCase.Params)
}
