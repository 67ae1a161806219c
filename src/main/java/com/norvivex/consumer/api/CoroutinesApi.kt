/*
 * Declares the suspending remote calls for users, locations, menus, carts, orders, teams,
 * referrals, saved locations and subscriptions. Return types come in three shapes that callers
 * handle differently. A plain model is the body alone, a Retrofit Response lets the caller read
 * the status and body, and a Deferred must still be awaited after the suspend call returns. Cart
 * calls are keyed by a dropoff id, while menus, past orders and popular items use a store id.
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
import com.norvivex.consumer.model.checkout.ApplyCouponParams
import com.norvivex.consumer.model.checkout.ApplyCreditParams
import com.norvivex.consumer.model.checkout.ApplyGiftParams
import com.norvivex.consumer.model.checkout.GetFullCartParams
import com.norvivex.consumer.model.checkout.Order
import com.norvivex.consumer.model.request.AddCartItemRequest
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
import com.norvivex.consumer.model.teams.FetchTeamAdminResponse
import com.norvivex.consumer.model.teams.FetchTeamResponse
import com.norvivex.consumer.model.teams.Membership
import com.norvivex.consumer.model.teams.Team
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.User

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface CoroutinesApi {
    /**
     * Wrapped in a Response, so the caller checks the status before reading the user, because the
     * body is null on an unsuccessful reply.
     */
    suspend fun getUser(): Response<OAuthUser>

    /**
     * Coordinates are required, while street, city, state and zip accept null, so a search can
     * send any subset of the address parts.
     */
    suspend fun getLocations(latitude: Double, longitude: Double, fallback: Boolean, street: String?, city: String?, state: String?, zip: String?): List<LocationSearchResult>

    suspend fun menuForStoreWithId(storeId: Int): APIMenu

    suspend fun getKioskLocation(id: Int): KioskLocation

    /**
     * Response<Unit> carries only a status, so a caller learns the outcome of the free order from
     * that status and not from a body.
     */
    suspend fun processFreeOrder(order: Order): Response<Unit>

    suspend fun pastOrdersForStoreWithId(storeId: Int): APIPastOrderResponse

    suspend fun getPopularItems(storeId: Int): Response<APIPopularItemsResponse>

    suspend fun getOrderDetails(orderId: Int): APIOrderDetails

    /**
     * A Deferred returned from a suspend function means two steps: the call suspends, then await()
     * suspends again for the teams.
     */
    suspend fun fetchAvailableTeams(): Deferred<AvailableTeamResponse>

    /**
     * Team account ids are unsigned UInt here and in joinTeam, fetchAdministrators and
     * removeTeamMembers, unlike the Int ids used elsewhere.
     */
    suspend fun fetchTeam(accountId: UInt): Deferred<FetchTeamResponse>

    suspend fun getFullCart(getFullCartParams: GetFullCartParams): Deferred<FullCartResponse>

    suspend fun fetchTeamMembership(): Deferred<Membership>

    /**
     * The Deferred holds Void, so awaiting it only signals completion and gives back no usable
     * value.
     */
    suspend fun joinTeam(accountId: UInt): Deferred<Void>

    suspend fun leaveTeam(): Deferred<Void>

    suspend fun fetchAdministrators(accountId: UInt): Deferred<FetchTeamAdminResponse>

    /**
     * Takes a location, a day as a String and a count of days.
     */
    suspend fun orders(
        locationId: Int,
        day: String,
        numberOfDays: Int
    ): Deferred<APIOrderResponse>

    /**
     * Same three arguments as orders, but the schedule array comes back directly instead of inside
     * a Deferred.
     */
    suspend fun deliverySchedule(locationId: Int, day: String, numberOfDays: Int): Array<APIDeliverySchedule>

    suspend fun createTeam(name: String): Deferred<Team>

    /**
     * Takes several user ids at once and nests a Response inside a Deferred, so the caller awaits
     * first and then checks the status.
     */
    suspend fun removeTeamMembers(teamId: UInt, userIds: Array<UInt>): Deferred<Response<Unit>>

    suspend fun getDropoff(dropoffId: Int): Dropoff

    suspend fun getOrderValidate(orderId: Int): OrderValid

    suspend fun addMenuItemToCart(dropoffId: Int, addCartItemRequest: AddCartItemRequest): Response<Unit>

    /**
     * Declares no return value, so the caller gets neither a body nor a status; savePassword has
     * the same shape.
     */
    suspend fun redeemStoredCurrency(dropoffId: Int, redemption: StoredCurrencyRedemptionRequest)

    suspend fun removeItemFromCart(dropoffId: Int, removeItemFromCartRequest: RemoveItemFromCartRequest): Response<Unit>

    suspend fun addPastOrderToCart(dropoffId: Int, pastOrderId: Int): Deferred<Unit>

    suspend fun applyGift(applyGiftParams: ApplyGiftParams): Response<Unit>

    suspend fun applyCoupon(applyCouponParams: ApplyCouponParams): Response<Unit>

    suspend fun applyCredit(applyCreditParams: ApplyCreditParams): Response<Unit>

    suspend fun savePassword(savePasswordRequest: SavePasswordRequest)

    suspend fun getCart(dropoffId: Int): Deferred<CartResponse>

    suspend fun favorites(locationIds: Array<Int>): Array<FavoriteCount>

    suspend fun favoriteMenuItems(menuItemId: Int): Deferred<Array<FavoriteItem>>

    suspend fun deletePaymentMethod(paymentMethodId: Int): Deferred<Unit>

    /**
     * Same input as deletePaymentMethod, but it returns a Response directly, so the status can be
     * checked without awaiting a Deferred.
     */
    suspend fun deletePaymentMethodV2(paymentMethodId: Int): Response<Unit>

    suspend fun validateToken(token: String): Deferred<Unit>

    suspend fun loadMenuItem(menuItemId: Int): MenuItemModifier

    /**
     * Order history comes one page at a time, and the caller picks the page number.
     */
    suspend fun loadOrderHistory(page: Int): OrderHistoryResponse

    /**
     * The location id is a String here, while the other location calls take an Int.
     */
    suspend fun loadOrderByDate(day: String, locationId: String): OrderDay

    suspend fun getReferralToShare(): Deferred<ShareableReferralResponse>

    /**
     * Awaiting yields a Response, whose status the caller must check before reading the redemption
     * body.
     */
    suspend fun redeemReferral(referralCode: String): Deferred<Response<ReferralRedemptionResponse>>

    suspend fun getSavedLocations(): Response<List<SavedLocationResponse>>

    suspend fun createSavedLocation(savedLocation: SavedLocationRequest): Response<Unit>

    suspend fun deleteSavedLocation(locationId: Int): Response<Unit>

    suspend fun changeEmail(request: FoodsbyChangeEmailRequest): Response<Unit>

    suspend fun subscriptionUser(request: SubscriptionRequest): Response<SubscriptionResponse>

    /**
     * Sends the same SubscriptionRequest as subscriptionUser plus the Long id of the existing
     * subscription; cancelSubscription needs only that id.
     */
    suspend fun updateSubscription(
        request: SubscriptionRequest,
        subscriptionId: Long
    ): Response<SubscriptionResponse>

    suspend fun cancelSubscription(subscriptionId: Long): Response<SubscriptionCancelResponse>

    suspend fun getSubscriptionOrOfferForUser(): Response<SubscriptionOfferCombinedResponse>

    suspend fun updateUser(user: User): Response<Unit>

    suspend fun getReferralInfo(locationId: Int): Deferred<ReferralInfoResponse>
}
