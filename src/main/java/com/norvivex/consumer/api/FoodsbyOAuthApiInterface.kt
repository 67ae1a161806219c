/*
 * Declares the Retrofit service for ticket, order, location, user-profile, password and heartbeat
 * calls, and a factory that builds it. The factory takes the base URL from the environment
 * repository and the OkHttp client from OAuthTokenAPI's companion. It registers the scalars
 * converter ahead of Gson, and Retrofit tries converters in the order they are added. Most calls
 * take the full Authorization header value from the caller, but getLocation, resetPassword and
 * checkHeartbeat send none. Calls that return Response<Unit> let the caller read the HTTP status,
 * while calls with a plain result type throw on a non-2xx reply.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.model.request.FoodsbyChangePasswordRequest
import com.norvivex.consumer.model.request.FoodsbyCreateUserRequest
import com.norvivex.consumer.model.request.LocationScheduleRequest
import com.norvivex.consumer.model.request.ticket.TicketRequest
import com.norvivex.consumer.model.response.Heartbeat
import com.norvivex.consumer.model.response.LocationScheduleResponse
import com.norvivex.consumer.model.response.SystemOrder
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordUseCase
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FoodsbyOAuthApiInterface {

    /**
     * The companion extends OkHttpClientBuilder, but create reaches createOkHttpClient through
     * OAuthTokenAPI's companion, so both services get their client from that builder.
     */
    companion object Factory : OkHttpClientBuilder() {
        /**
         * Scalars comes first so that String bodies and results, such as changePassword's, are
         * read as raw text instead of being parsed by Gson.
         */
        fun create(
            gsonConverterFactory: GsonConverterFactory,
            environmentRepository: ServerEnvironmentRepository,
            httpLoggingInterceptor: HttpLoggingInterceptor
        ): FoodsbyOAuthApiInterface {
            return Retrofit.Builder()
                .baseUrl(environmentRepository.getBaseUrl())
                .client(OAuthTokenAPI.createOkHttpClient(httpLoggingInterceptor))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .build().create(FoodsbyOAuthApiInterface::class.java)
        }
    }

    /**
     * This call has no result, so success shows only as the absence of an exception.
     */
    @POST("api/v1/tickets")
    suspend fun postTicket(@Body ticket: TicketRequest, @Header("Authorization") accessToken: String)

    @Deprecated("This endpoint returns the old data model, should be deleted once we are updated to the new one. Replace with [CoroutinesApi.deliverySchedule]")
    @POST("api-monolith/mobile/location/schedule")
    suspend fun locationSchedule(
        @Body request: LocationScheduleRequest,
        @Header("Authorization") accessToken: String
    ): LocationScheduleResponse

    @GET("api-monolith/mobile/order/{orderId}")
    suspend fun loadOrder(
        @Path("orderId") orderId: Int,
        @Header("Authorization") accessToken: String
    ): SystemOrder

    /**
     * The Authorization value here is the caller's client credentials rather than a user token,
     * because the user being created has no token yet.
     */
    @POST("api/v1/uaa/users/createUser")
    suspend fun createUser(
        @Header("Authorization") clientCredentials: String,
        @Body createUserRequest: FoodsbyCreateUserRequest
        ): Response<Unit>

    /**
     * Gson serializes the map's entries as the fields of a JSON object.
     */
    @POST("api-monolith/mobile/user/v2/mobile-profile")
    suspend fun postMobileProfile(
        @Header("Authorization") accessToken: String,
        @Body  params: HashMap<String, Any>
        ): Response<Unit>

    @GET("api-monolith/location/{id}")
    suspend fun getLocation(@Path("id") officeId: Int): KioskLocation

    @POST("api-monolith/tickets/cancel-order")
    suspend fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest, @Header("Authorization") accessToken: String): Response<Unit>

    /**
     * getUser and putUser share a path, and the userId fills its {id} segment.
     */
    @GET("api/v1/uaa/users/{id}/profiles")
    suspend fun getUser(@Header("Authorization") accessToken: String, @Path("id") userId: Int): OAuthUser
    @PUT("api/v1/uaa/users/{id}/profiles")
    suspend fun putUser(
        @Header("Authorization") accessToken: String,
        @Path("id") userId: Int,
        @Body user: OAuthUser
    ): Response<Unit>

    @POST("api/v1/uaa/passwords/forgot")
    suspend fun resetPassword(@Body params: ForgotPasswordUseCase.Params)

    /**
     * The response body is returned as raw text by the scalars converter.
     */
    @PUT("api/v1/uaa/passwords/current")
    suspend fun changePassword(
        @Header("Authorization") accessToken: String,
        @Body request: FoodsbyChangePasswordRequest): String
    /**
     * All three values fill path segments, so a value containing '/' changes the URL's structure.
     */
    @GET("api/v1/heartbeats/{appName}/{os}/{version}")
    suspend fun checkHeartbeat(
            @Path("appName") appName: String, @Path("os") os: String, @Path("version") version: String): Heartbeat
}
