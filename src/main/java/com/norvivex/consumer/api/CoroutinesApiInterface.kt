/*
 * Declares the Retrofit HTTP contract the app uses for orders, menus, carts, favorites, user
 * profiles, saved locations, subscriptions, payments, teams, referrals and building search, plus a
 * factory that builds an implementation. Each endpoint method maps one relative path under the
 * api-monolith, api/v1 or api/v2 prefixes onto a request, and most calls take the Authorization
 * header value from the caller. Two call styles coexist. Plain functions return Deferred and rely
 * on the coroutine call adapter registered in create, while suspend functions are run by Retrofit
 * directly. Obtain instances through create, since Retrofit turns this interface into a proxy at
 * runtime.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.model.Dropoff
import com.norvivex.consumer.model.FavoriteCount
import com.norvivex.consumer.model.FavoriteItem
import com.norvivex.consumer.model.MenuItemModifier
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.StoredCurrencyRedemptionRequest
import com.norvivex.consumer.model.SubscriptionCancelResponse
import com.norvivex.consumer.model.SubscriptionOfferCombinedResponse
import com.norvivex.consumer.model.SubscriptionRequest
import com.norvivex.consumer.model.SubscriptionResponse
import com.norvivex.consumer.model.request.AddCartItemRequest
import com.norvivex.consumer.model.request.ApplyCouponRequestV2
import com.norvivex.consumer.model.request.ApplyCreditRequest
import com.norvivex.consumer.model.request.ApplyGiftRequest
import com.norvivex.consumer.model.request.FreeOrderRequest
import com.norvivex.consumer.model.request.RemoveItemFromCartRequest
import com.norvivex.consumer.model.request.SavePasswordRequest
import com.norvivex.consumer.model.request.SavedLocationRequest
import com.norvivex.consumer.model.request.ticket.FoodsbyChangeEmailRequest
import com.norvivex.consumer.model.response.APIDeliverySchedule
import com.norvivex.consumer.model.response.APIMenu
import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.model.response.APIOrderResponse
import com.norvivex.consumer.model.response.APIPastOrderResponse
import com.norvivex.consumer.model.response.APIPopularItemsResponse
import com.norvivex.consumer.model.response.CartResponse
import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.model.response.OrderDay
import com.norvivex.consumer.model.response.OrderHistoryResponse
import com.norvivex.consumer.model.response.OrderValid
import com.norvivex.consumer.model.response.ReferralInfoResponse
import com.norvivex.consumer.model.response.ReferralRedemptionResponse
import com.norvivex.consumer.model.response.SavedLocationResponse
import com.norvivex.consumer.model.response.ShareableReferralResponse
import com.norvivex.consumer.model.teams.AvailableTeamResponse
import com.norvivex.consumer.model.teams.CreateTeamRequest
import com.norvivex.consumer.model.teams.FetchTeamAdminResponse
import com.norvivex.consumer.model.teams.FetchTeamResponse
import com.norvivex.consumer.model.teams.Membership
import com.norvivex.consumer.model.teams.Team
import com.norvivex.consumer.repository.data.KioskLocation
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlin.UInt
import kotlinx.coroutines.Deferred
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

/**
 * The return type decides how failures surface. A suspend function or Deferred typed as the bare
 * body throws Retrofit's HttpException on a non-2xx status. One typed as Response<T> hands back
 * the status and error body for the caller to inspect.
 */
interface CoroutinesApiInterface {

    /**
     * The coroutine adapter enqueues the request as soon as this is called, and cancelling the
     * Deferred cancels the HTTP call. The day string is sent verbatim, so its format is whatever
     * the server accepts.
     */
    @GET("api-monolith/order/day")
    fun getOrders(
        @Query("locationId") id: Int,
        @Query("day") day: String,
        @Query("duration") numberOfDays: Int,
        @Header("Authorization") authToken: String
    ): Deferred<APIOrderResponse>

    /**
     * Returns a bare array, so an error status throws rather than yielding an empty array. numDays
     * is sent as the duration query parameter.
     */
    @GET("api-monolith/location/{locationId}/schedule")
    suspend fun getDeliverySchedule(
        @Path("locationId") id: Int,
        @Query("day") day: String,
        @Query("duration") numDays: Int,
        @Header("Authorization") authToken: String
    ): Array<APIDeliverySchedule>

    /**
     * pageSize defaults to 20 through Kotlin's default arguments. Because authToken follows it,
     * callers that omit pageSize must pass authToken by name.
     */
    @GET("api-monolith/order/history")
    suspend fun loadOrderHistory(
        @Query("page") page: Int,
            @Query("pageSize") pageSize: Int = 20,
        @Header("Authorization") authToken: String
    ): OrderHistoryResponse

    /**
     * token is nullable, and when it is null Retrofit leaves the Authorization header off
     * entirely. locationId is a String here, unlike the Int that getOrders sends to the same path.
     */
    @GET("api-monolith/order/day")
    suspend fun loadOrderByDate(
        @Query("day") day: String,
        @Query("locationId") locationId: String,
        @Header("Authorization") token: String?
    ): OrderDay

    @GET("api-monolith/store/{storeId}/menu")
    suspend fun getMenu(
        @Path("storeId") id: Int,
        @Header("Authorization") authToken: String
    ): APIMenu

    @GET("api-monolith/order/{orderId}/detail")
    suspend fun getOrderDetails(
        @Path("orderId") orderId: Int,
        @Header("Authorization") authToken: String
    ): APIOrderDetails

    @GET("api-monolith/deliveries/dropoff/{dropoffId}")
    suspend fun getDropOff(
        @Path("dropoffId") dropoffId: Int,
        @Header("Authorization") authToken: String
    ): Dropoff

    /**
     * Both ids are substituted into the path. For example, dropoff 12 and past order 34 give
     * api-monolith/deliveries/dropoff/12/reorder/34.
     */
    @POST("api-monolith/deliveries/dropoff/{dropoffId}/reorder/{pastOrderId}")
    fun addPastOrderToCart(
        @Path("dropoffId") dropoffId: Int,
        @Path("pastOrderId") orderId: Int,
        @Header("Authorization") authToken: String
    ): Deferred<Unit>

    /**
     * The Boolean is sent as dedup=true or dedup=false.
     */
    @GET("api-monolith/store/{storeId}/past-orders")
    suspend fun getPastOrders(
        @Path("storeId") id: Int,
        @Header("Authorization") authToken: String,
        @Query("dedup") showInactive: Boolean
    ): APIPastOrderResponse


    @GET("api-monolith/mobile/menu/item/{menuItemId}")
    suspend fun loadMenuItem(
        @Path("menuItemId") menuItemId: Int,
        @Header("Authorization") authToken: String
    ): MenuItemModifier

    /**
     * The return type is the bare body, so a non-2xx status throws instead of producing an
     * OrderValid.
     */
    @GET("api-monolith//v1/orders/{orderId}/validate")
    suspend fun getOrderValidate(
        @Path("orderId") orderId: Int,
        @Header("Authorization") header: String
    ): OrderValid

    /**
     * The body defaults to a new FreeOrderRequest, so callers may omit it. In that case authToken
     * must be passed by name.
     */
    @PATCH("api-monolith//v1/orders/{orderId}/process")
    suspend fun processFreeOrder(
        @Path("orderId") orderId: Int,
        @Body freeOrderRequest: FreeOrderRequest = FreeOrderRequest(),
        @Header("Authorization") authToken: String
    ): Response<Unit>

    @GET("api-monolith/cart/dropoff/{dropoffId}")
    fun getCart(
        @Path("dropoffId") dropoffId: Int,
        @Header("Authorization") authToken: String
    ): Deferred<CartResponse>

    /**
     * skipDeliveryCalc is sent as a query flag. As with the other Deferred calls, an error status
     * surfaces only when the Deferred is awaited.
     */
    @GET("api-monolith/cart/dropoff/{dropoffId}/full")
    fun getFullCart(
        @Path("dropoffId") dropoffId: Int,
        @Query("skipDeliveryCalc") skipDeliveryCalc: Boolean,
        @Header("Authorization") authToken: String
    ): Deferred<FullCartResponse>

    /**
     * Response<Unit> lets the caller read the status of a cart change without catching an
     * exception.
     */
    @PATCH("api-monolith/cart/dropoff/{dropoffId}")
    suspend fun addMenuItemToCart(
            @Path("dropoffId") dropoffId: Int,
            @Body request: AddCartItemRequest,
            @Header("Authorization") authToken: String): Response<Unit>

    @HTTP(method = "DELETE", path = "api-monolith/cart/dropoff/{dropoffId}", hasBody = true)
    suspend fun removeItemFromCart(
            @Path("dropoffId") dropoffId: Int,
            @Body removeItemFromCartRequest: RemoveItemFromCartRequest,
            @Header("Authorization") authToken: String
    ): Response<Unit>

    /**
     * Coupon and credit requests post to sibling sub-paths of the same dropoff cart, and both
     * report failure through the returned status.
     */
    @POST("api-monolith/cart/dropoff/{dropoffId}/coupon")
    suspend fun applyCoupon(
            @Path("dropoffId") dropoffId: Int,
            @Body applyCouponRequest: ApplyCouponRequestV2,
            @Header("Authorization") authToken: String
    ): Response<Unit>

    @POST("api-monolith/cart/dropoff/{dropoffId}/credit")
    suspend fun applyCredit(
            @Path("dropoffId") dropoffId: Int,
            @Body applyCreditRequest: ApplyCreditRequest,
            @Header("Authorization") authToken: String
    ): Response<Unit>

    /**
     * menuItemId is sent as the menu query parameter.
     */
    @GET("api/v2/favorites")
    fun favoriteItems(
        @Query("menu") menuItemId: Int,
        @Header("Authorization") authToken: String
    ): Deferred<Array<FavoriteItem>>

    /**
     * Each array element becomes its own menus parameter. For example, [3, 7] gives
     * ?menus=3&menus=7.
     */
    @GET("api/v2/favorites/count")
    suspend fun favorites(
        @Query("menus") locationIds: Array<Int>,
        @Header("Authorization") authToken: String
    ): Array<FavoriteCount>

    /**
     * Returns Response so an unauthorized or missing profile is read from the status code instead
     * of being caught.
     */
    @GET("api/v1/uaa/users/{id}/profiles")
    suspend fun getUser(
        @Path("id") id: Int,
        @Header("Authorization") authToken: String
    ): Response<OAuthUser>

    /**
     * The token comes first here, unlike getUser, which only matters for positional calls.
     */
    @PUT("api/v1/uaa/users/{id}/profiles")
    suspend fun putUser(
        @Header("Authorization") authToken: String,
        @Path("id") id: Int,
        @Body user: OAuthUser
    ): Response<Unit>

    /**
     * Shares its verb and path with putUser; only the body type differs.
     */
    @PUT("api/v1/uaa/users/{id}/profiles")
    suspend fun changeEmail(
        @Header("Authorization") authToken: String,
        @Path("id") id: Int,
        @Body request: FoodsbyChangeEmailRequest
    ): Response<Unit>

    /**
     * Takes no Authorization argument; the token being checked travels as the path segment.
     */
    @GET("api/v1/uaa/passwords/checkToken/{token}")
    fun validateToken(@Path("token") token: String): Deferred<Unit>

    /**
     * Declares no return type, so a success body is discarded and an error status throws.
     */
    @POST("api/v1/uaa/passwords/reset")
    suspend fun savePassword(@Body savePasswordRequest: SavePasswordRequest)

    /**
     * Wrapping the list in Response lets callers tell an empty list apart from a failed request.
     */
    @GET("api-monolith/user/saved-locations")
    suspend fun getSavedLocations(@Header("Authorization") authToken: String): Response<List<SavedLocationResponse>>

    @DELETE("api-monolith/user/saved-locations/{savedLocationId}")
    suspend fun deleteSavedLocation(
        @Path("savedLocationId") locationId: Int,
        @Header("Authorization") authToken: String
    ): Response<Unit>

    @POST("api-monolith/user/saved-locations")
    suspend fun createSavedLocation(
        @Body savedLocation: SavedLocationRequest,
        @Header("Authorization") authToken: String
    ): Response<Unit>

    @GET("api/v1/salad/mobile/subscriptions")
    suspend fun getSubscriptionOrOfferForUser(@Header("Authorization") authToken: String): Response<SubscriptionOfferCombinedResponse>

    @POST("api/v1/salad/mobile/subscriptions")
    suspend fun subscribe(@Body subscriptionRequest: SubscriptionRequest, @Header("Authorization") authToken: String): Response<SubscriptionResponse>

    /**
     * subscriptionId is a Long here, while most other ids in this interface are Int.
     */
    @PATCH("api/v1/salad/mobile/subscriptions/{subscriptionId}")
    suspend fun updateSubscription(@Body subscriptionRequest: SubscriptionRequest, @Path("subscriptionId") subscriptionId: Long, @Header("Authorization") authToken: String): Response<SubscriptionResponse>

    /**
     * Cancellation posts to the credit-cards path rather than the salad path used by the other
     * subscription calls.
     */
    @POST("api/v1/credit-cards/subscriptions/{subscriptionId}/cancel")
    suspend fun cancelSubscription(@Path("subscriptionId") subscriptionId: Long, @Header("Authorization") authToken: String): Response<SubscriptionCancelResponse>

    /**
     * Posts to the same stored-currency path as applyGift, but with a
     * StoredCurrencyRedemptionRequest body and no return value. A failure is therefore seen only
     * as a thrown exception.
     */
    @POST("api-monolith/cart/dropoff/{dropoffId}/stored-currency")
    suspend fun redeemStoredCurrency(@Path("dropoffId") dropoffId: Int, @Body redemptionRequest: StoredCurrencyRedemptionRequest, @Header("Authorization") authorization: String)

    /**
     * Unlike redeemStoredCurrency, returns Response<Unit>, so a failure comes back as a status
     * instead of an exception.
     */
    @POST("api-monolith/cart/dropoff/{dropoffId}/stored-currency")
    suspend fun applyGift(@Path("dropoffId") dropoffId: Int, @Body applyGiftRequest: ApplyGiftRequest, @Header("Authorization") authToken: String): Response<Unit>

    @DELETE("api-monolith/payments/{paymentMethodId}")
    fun deletePaymentMethod(@Path("paymentMethodId") paymentMethodId: Int, @Header("Authorization") authToken: String): Deferred<Unit>

    /**
     * Same path and verb as deletePaymentMethod. This form suspends and returns the Response,
     * while the other gives a Deferred that fails on an error status.
     */
    @DELETE("api-monolith/payments/{paymentMethodId}")
    suspend fun deletePaymentMethodV2(@Path("paymentMethodId") paymentMethodId: Int, @Header("Authorization") authToken: String): Response<Unit>

    @GET("api-monolith/menu/popular/{storeId}")
    suspend fun getPopularItems(@Path("storeId") storeId: Int, @Header("Authorization") authToken: String): Response<APIPopularItemsResponse>

    /**
     * Deferred<Response<Unit>> completes normally even on an error status, so callers must check
     * isSuccessful. Each member id is repeated as its own userIds parameter.
     */
    @DELETE("api/v1/accounts/{teamId}/teams/members")
    fun removeTeamMembers(
        @Path("teamId") teamId: UInt,
        @Query("userIds") memberIds: Array<UInt>,
        @Header("Authorization") authToken: String
    ): Deferred<Response<Unit>>

    /**
     * Passes no team or user id, only the Authorization header.
     */
    @DELETE("api/v1/accounts/teams/members")
    fun leaveTeam(@Header("Authorization") authorization: String): Deferred<Void>

    /**
     * Reads the members resource under the account id, while fetchAdministrators reads the teams
     * resource of the same account.
     */
    @GET("api/v1/accounts/{accountId}/teams/members")
    fun fetchTeam(
        @Path("accountId") accountId: UInt,
        @Header("Authorization") authToken: String
    ): Deferred<FetchTeamResponse>

    @GET("api/v1/accounts/{accountId}/teams")
    fun fetchAdministrators(
        @Path("accountId") accountId: UInt,
        @Header("Authorization") authorization: String
    ): Deferred<FetchTeamAdminResponse>

    @POST("api/v1/accounts/teams")
    fun createTeam(
        @Body request: CreateTeamRequest,
        @Header("Authorization") authToken: String
    ): Deferred<Team>

    @GET("api/v1/accounts/teams")
    fun fetchTeamMembership(
        @Header("Authorization") authToken: String
    ): Deferred<Membership>

    @GET("api/v1/accounts/teams/user-potential-teams")
    fun fetchAvailableTeams(
        @Header("Authorization") authToken: String
    ): Deferred<AvailableTeamResponse>

    /**
     * A POST with no body; the path's account id is the only input besides the header.
     */
    @POST("api/v1/accounts/{accountId}/teams/members/join")
    fun joinTeam(
        @Path("accountId") accountId: UInt,
        @Header("Authorization") authToken: String
    ): Deferred<Void>

    /**
     * Wrapping the body in Response means a rejected redemption returns a status instead of
     * failing the Deferred. The referral code is placed in the path.
     */
    @POST("api/v2/shareables/referrals/{token}/redemptions")
    fun redeemReferral(@Path("token") referralCode: String, @Header("Authorization") authToken: String): Deferred<Response<ReferralRedemptionResponse>>

    @GET("api/v1/shareables/referrals")
    fun getRerralToShare(
        @Header("Authorization") authToken: String
    ): Deferred<ShareableReferralResponse>

    /**
     * locationId is sent as a query parameter.
     */
    @GET("api/v1/shareables/referrals-enabled")
    fun getRerralInfo(
        @Query("locationId") locationId: Int,
        @Header("Authorization") authToken: String
    ): Deferred<ReferralInfoResponse>

    /**
     * Like validateToken, savePassword and getLocations, takes no Authorization argument.
     */
    @GET("api-monolith/location/{id}")
    suspend fun getKioskLocation(
        @Path("id") id: Int
    ): KioskLocation

    /**
     * Retrofit drops null query values, so a call with only the coordinates and fallback sends
     * just those three. For example, that gives ?latitude=44.9&longitude=-93.2&fallback=true.
     */
    @GET("api-monolith/v3/locations/building-search")
    suspend fun getLocations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("fallback") fallback: Boolean,
        @Query("street") street: String? = null,
        @Query("city") city: String? = null,
        @Query("state") state: String? = null,
        @Query("zip") zipCode: String? = null
    ): List<LocationSearchResult>

    /**
     * Because the companion object is named Factory, callers can write either
     * CoroutinesApiInterface.create(...) or CoroutinesApiInterface.Factory.create(...).
     */
    companion object Factory : OkHttpClientBuilder() {
        // Each call builds a new Retrofit instance, so the returned proxy is meant to be kept and
        // reused rather than recreated per request.
        fun create(
            gsonConverterFactory: GsonConverterFactory,
            environmentRepository: ServerEnvironmentRepository,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            oauthAccessTokenValidityInterceptor: OAuthAccessTokenValidityInterceptor
        ): CoroutinesApiInterface {
            // The base URL is read once here, so a later environment change does not affect an
            // instance already built. Retrofit consults converter factories in the order they were
            // added, so UnitConverterFactory sees each type before Gson. The added call adapter is
            // what makes the Deferred-returning methods work.
            val retrofit = Retrofit.Builder()
                .baseUrl(environmentRepository.getBaseUrl())
                .client(
                    OAuthTokenAPI.createOkHttpClient(
                        httpLoggingInterceptor,
                        oauthAccessTokenValidityInterceptor
                    )
                )
                .addConverterFactory(UnitConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()

            // Retrofit validates each method's annotations lazily, so a malformed declaration
            // fails only when that method is first called.
            return retrofit.create(CoroutinesApiInterface::class.java)
        }
    }
}
