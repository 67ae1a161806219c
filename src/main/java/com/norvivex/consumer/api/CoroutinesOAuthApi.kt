/*
 * Implements CoroutinesApi by forwarding each call to a CoroutinesApiInterface and attaching an
 * authorization header built from the access token that UserIdLoader holds. The header is rebuilt
 * by tokenHeader on every authenticated call, so a token stored or cleared between calls takes
 * effect on the next request without recreating this object. A few methods switch to
 * Dispatchers.IO with withContext, while the rest run in the caller's coroutine context. Kiosk
 * lookup, password save, token validation and location search send no header. The user-scoped
 * calls also read the current user id from UserIdLoader.
 */
package com.norvivex.consumer.api

import com.norvivex.consumer.extensions.withBearerAuthTokenPrefix
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.StoredCurrencyRedemptionRequest
import com.norvivex.consumer.model.SubscriptionRequest
import com.norvivex.consumer.model.checkout.ApplyCouponParams
import com.norvivex.consumer.model.checkout.ApplyCreditParams
import com.norvivex.consumer.model.checkout.ApplyGiftParams
import com.norvivex.consumer.model.checkout.GetFullCartParams
import com.norvivex.consumer.model.checkout.Order
import com.norvivex.consumer.model.request.AddCartItemRequest
import com.norvivex.consumer.model.request.FreeOrderRequest
import com.norvivex.consumer.model.request.RemoveItemFromCartRequest
import com.norvivex.consumer.model.request.SavePasswordRequest
import com.norvivex.consumer.model.request.SavedLocationRequest
import com.norvivex.consumer.model.request.ticket.FoodsbyChangeEmailRequest
import com.norvivex.consumer.model.response.OrderDay
import com.norvivex.consumer.model.response.OrderValid
import com.norvivex.consumer.model.teams.CreateTeamRequest
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.utils.UserIdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state beyond its two injected collaborators, so one instance can serve any number of
 * concurrent calls. The api property is public, so callers can reach the raw interface directly.
 */
class CoroutinesOAuthApi(
    val api: CoroutinesApiInterface,
    private val userIdLoader: UserIdLoader
) : CoroutinesApi {
    /**
     * The page size is fixed at 20 here, and the page number is passed through unchanged, so this
     * method neither counts nor offsets pages.
     */
    override suspend fun loadOrderHistory(page: Int) = api.loadOrderHistory(page = page, pageSize = 20, authToken = tokenHeader())

    override suspend fun getPopularItems(storeId: Int) = api.getPopularItems(storeId = storeId, authToken = tokenHeader())

    override suspend fun createTeam(name: String) = api.createTeam(request = CreateTeamRequest(name), authToken = tokenHeader())

    override suspend fun joinTeam(accountId: UInt) = api.joinTeam(accountId = accountId, authToken = tokenHeader())

    override suspend fun fetchAvailableTeams() = api.fetchAvailableTeams(authToken = tokenHeader())

    override suspend fun fetchTeamMembership() = api.fetchTeamMembership(authToken = tokenHeader())

    override suspend fun fetchTeam(accountId: UInt) = api.fetchTeam(accountId = accountId, authToken = tokenHeader())

    /**
     * The token is passed positionally, so it must stay in the parameter slot that follows
     * accountId in the interface method.
     */
    override suspend fun fetchAdministrators(accountId: UInt) = api.fetchAdministrators(accountId = accountId, tokenHeader())

    /**
     * This call takes only the header, because the team to leave is not named by any argument
     * here.
     */
    override suspend fun leaveTeam() = api.leaveTeam(tokenHeader())

    override suspend fun removeTeamMembers(teamId: UInt, userIds: Array<UInt>) =
        api.removeTeamMembers(teamId = teamId, memberIds = userIds, authToken = tokenHeader())

    /**
     * Only this favorites call is moved to Dispatchers.IO; favoriteMenuItems below runs in the
     * caller's context.
     */
    override suspend fun favorites(locationIds: Array<Int>) = withContext(Dispatchers.IO) {
        api.favorites(locationIds = locationIds, authToken = tokenHeader())
    }

    override suspend fun favoriteMenuItems(menuItemId: Int) = api.favoriteItems(menuItemId = menuItemId, authToken = tokenHeader())

    override suspend fun deletePaymentMethod(paymentMethodId: Int) =
        api.deletePaymentMethod(paymentMethodId = paymentMethodId, authToken = tokenHeader())

    override suspend fun orders(locationId: Int, day: String, numberOfDays: Int) =
        api.getOrders(id = locationId, day = day, numberOfDays = numberOfDays, authToken = tokenHeader())

    override suspend fun removeItemFromCart(dropoffId: Int, removeItemFromCartRequest: RemoveItemFromCartRequest) =
        api.removeItemFromCart(dropoffId = dropoffId, removeItemFromCartRequest = removeItemFromCartRequest, authToken = tokenHeader())

    override suspend fun addPastOrderToCart(dropoffId: Int, pastOrderId: Int) =
        api.addPastOrderToCart(dropoffId = dropoffId, orderId = pastOrderId, authToken = tokenHeader())

    /**
     * Sends no authorization header and runs the request on Dispatchers.IO.
     */
    override suspend fun getKioskLocation(id: Int) = withContext(Dispatchers.IO) {
        api.getKioskLocation(id = id)
    }

    /**
     * Declared with a block body, so the api result is discarded and the method returns Unit. No
     * authorization header is sent.
     */
    override suspend fun savePassword(savePasswordRequest: SavePasswordRequest) {
        api.savePassword(savePasswordRequest = savePasswordRequest)
    }

    /**
     * Passes the given token exactly as received, with no bearer prefix and no use of the stored
     * access token.
     */
    override suspend fun validateToken(token: String) = api.validateToken(token = token)

    /**
     * When loadAccessToken returns null, the elvis operator yields an empty string. The request
     * still goes out with that empty header value instead of failing here.
     */
    private fun tokenHeader() = userIdLoader.loadAccessToken()?.withBearerAuthTokenPrefix() ?: ""

    override suspend fun redeemReferral(referralCode: String) =
        api.redeemReferral(referralCode = referralCode, authToken = tokenHeader())

    override suspend fun getReferralInfo(locationId: Int) =
        api.getRerralInfo(locationId = locationId, authToken = tokenHeader())

    override suspend fun getReferralToShare() = api.getRerralToShare(authToken = tokenHeader())

    /**
     * Returns Unit and drops whatever the api call returns.
     */
    override suspend fun redeemStoredCurrency(
        dropoffId: Int,
        redemption: StoredCurrencyRedemptionRequest
    ) {
        // The arguments are positional, so their order must match the interface: dropoff id, then
        // redemption, then header.
        api.redeemStoredCurrency(dropoffId, redemption, tokenHeader())
    }

    override suspend fun loadOrderByDate(
        day: String,
        locationId: String
    ): OrderDay {
        // Runs on Dispatchers.IO and returns the OrderDay produced by the api call.
        return withContext(Dispatchers.IO) {
            api.loadOrderByDate(day, locationId, tokenHeader())
        }
    }

    override suspend fun getOrderDetails(orderId: Int) =
        api.getOrderDetails(orderId = orderId, authToken = tokenHeader())

    override suspend fun getOrderValidate(orderId: Int): OrderValid =
        api.getOrderValidate(orderId, tokenHeader())

    /**
     * Only orderId is read from the order, and a new default FreeOrderRequest is built for every
     * call.
     */
    override suspend fun processFreeOrder(order: Order) =
        api.processFreeOrder(orderId = order.orderId, FreeOrderRequest(), authToken = tokenHeader())

    /**
     * Sends no authorization header. The nullable address parts are forwarded as given, and the
     * fallback flag is also passed through unchanged.
     */
    override suspend fun getLocations(
        latitude: Double,
        longitude: Double,
        fallback: Boolean,
        street: String?,
        city: String?,
        state: String?,
        zip: String?
    ) = api.getLocations(latitude, longitude, fallback, street, city, state, zip)

    override suspend fun deliverySchedule(locationId: Int, day: String, numberOfDays: Int) =
        withContext(Dispatchers.IO) {
            // The caller's numberOfDays is renamed to numDays for the interface, and the request
            // runs on Dispatchers.IO.
            api.getDeliverySchedule(id = locationId, day = day, numDays = numberOfDays, authToken = tokenHeader())
        }

    override suspend fun menuForStoreWithId(storeId: Int) = api.getMenu(id = storeId, authToken = tokenHeader())

    override suspend fun getDropoff(dropoffId: Int) = api.getDropOff(dropoffId = dropoffId, authToken = tokenHeader())

    override suspend fun loadMenuItem(menuItemId: Int) = api.loadMenuItem(menuItemId = menuItemId, authToken = tokenHeader())

    /**
     * showInactive is fixed to true, so callers cannot choose to leave inactive past orders out.
     */
    override suspend fun pastOrdersForStoreWithId(storeId: Int) =
        api.getPastOrders(id = storeId, authToken = tokenHeader(), showInactive = true)

    override suspend fun addMenuItemToCart(dropoffId: Int, addCartItemRequest: AddCartItemRequest) =
        api.addMenuItemToCart(dropoffId = dropoffId, request = addCartItemRequest, authToken = tokenHeader())

    override suspend fun createSavedLocation(savedLocation: SavedLocationRequest) =
        api.createSavedLocation(savedLocation = savedLocation, authToken = tokenHeader())

    override suspend fun getSavedLocations() = api.getSavedLocations(authToken =  tokenHeader())

    override suspend fun deleteSavedLocation(locationId: Int) =
        api.deleteSavedLocation(locationId = locationId, authToken = tokenHeader())

    /**
     * If no user id is stored, -1 is sent as the id rather than failing before the request.
     */
    override suspend fun getUser() = api.getUser(id = userIdLoader.loadUserId() ?: -1, authToken = tokenHeader())

    /**
     * The path id comes from user.userId, not from UserIdLoader, and the body is the OAuthUser
     * mapped from the same user.
     */
    override suspend fun updateUser(user: User) =
        api.putUser(authToken = tokenHeader(), id = user.userId, user = OAuthUser.from(user))

    /**
     * Unpacks the params object into separate interface arguments. applyGift, applyCredit and
     * applyCoupon below follow the same pattern.
     */
    override suspend fun getFullCart(getFullCartParams: GetFullCartParams) =
        api.getFullCart(
            dropoffId = getFullCartParams.dropoffId,
            skipDeliveryCalc = getFullCartParams.skipDeliveryCalc,
            authToken = tokenHeader()
        )

    override suspend fun getCart(dropoffId: Int) = api.getCart(dropoffId = dropoffId, authToken = tokenHeader())

    override suspend fun applyGift(applyGiftParams: ApplyGiftParams) =
        api.applyGift(
            dropoffId = applyGiftParams.dropoffId,
            applyGiftRequest = applyGiftParams.applyGiftRequest,
            authToken = tokenHeader()
        )

    override suspend fun applyCredit(applyCreditParams: ApplyCreditParams) =
        api.applyCredit(
            dropoffId = applyCreditParams.dropoffId,
            applyCreditRequest = applyCreditParams.applyCreditRequest,
            authToken = tokenHeader()
        )

    override suspend fun applyCoupon(applyCouponParams: ApplyCouponParams) =
        api.applyCoupon(
            dropoffId = applyCouponParams.dropoffId,
            applyCouponRequest = applyCouponParams.applyCouponRequest,
            authToken = tokenHeader()
        )

    override suspend fun deletePaymentMethodV2(paymentMethodId: Int) =
        api.deletePaymentMethodV2(paymentMethodId = paymentMethodId, authToken = tokenHeader())

    override suspend fun getSubscriptionOrOfferForUser() = api.getSubscriptionOrOfferForUser(authToken = tokenHeader())

    /**
     * The request is passed positionally as the first argument, and the header is named.
     */
    override suspend fun subscriptionUser(request: SubscriptionRequest) =
        api.subscribe(request, authToken = tokenHeader())

    override suspend fun cancelSubscription(subscriptionId: Long) =
        api.cancelSubscription(subscriptionId, authToken = tokenHeader())

    /**
     * The request and subscriptionId are passed positionally in that order, which is the reverse
     * of the parameters in cancelSubscription's style, so the interface order must match.
     */
    override suspend fun updateSubscription(request: SubscriptionRequest, subscriptionId: Long) =
        api.updateSubscription(request, subscriptionId, authToken = tokenHeader())


    /**
     * As in getUser, a missing stored user id becomes -1 in the request.
     */
    override suspend fun changeEmail(request: FoodsbyChangeEmailRequest) =
        api.changeEmail(authToken = tokenHeader(), id = userIdLoader.loadUserId() ?: -1, request = request)
}
