/*
 * Wraps the checkout calls on coroutinesApi (cart changes, full-cart fetch, order validation,
 * credit, coupon, gift and free orders) so callers get Result values. The try/catch methods turn
 * an HttpException into a Failure that carries the server's error body text. That text is null
 * when the exception has no response or body. Other exception types reach the caller unchanged.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.extensions.invokeEndpoint
import com.norvivex.consumer.model.checkout.ApplyCouponParams
import com.norvivex.consumer.model.checkout.ApplyCreditParams
import com.norvivex.consumer.model.checkout.ApplyGiftParams
import com.norvivex.consumer.model.checkout.GetFullCartParams
import com.norvivex.consumer.model.checkout.Order
import com.norvivex.consumer.model.request.AddCartItemRequest
import com.norvivex.consumer.model.request.RemoveItemFromCartRequest
import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.model.response.OrderValid
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.HttpException

class CheckoutRepository(val apiInterface: FoodsbyApi, val coroutinesApi: CoroutinesApi) {

    suspend fun addMenuItemToCart(dropoffId: Int, addCartItemRequest: AddCartItemRequest): Result<Any, String?> =
        try {
            // The endpoint's payload is typed as Any, so callers cannot rely on a concrete success
            // type.
            Success(coroutinesApi.addMenuItemToCart(dropoffId, addCartItemRequest))
        } catch(e: HttpException) {
            // string() reads the error body, and a response body can be read only once.
            Failure(e.response()?.errorBody()?.string())
        }

    suspend fun removeItemFromCart(dropoffId: Int, orderItemId: Int): Result<Any, String?> =
        try {
            // The request body holds only the order item id; the dropoff id travels as a separate
            // argument.
            val removeItemFromCartParams = RemoveItemFromCartRequest(orderItemId)
            Success(coroutinesApi.removeItemFromCart(dropoffId, removeItemFromCartParams))
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }

    suspend fun getFullCart(dropoffId: Int, skipDeliveryCalc: Boolean): Result<FullCartResponse, String?> =
        try {
            val getFullCartParams = GetFullCartParams(dropoffId, skipDeliveryCalc)
            // await suspends until the deferred call finishes, so an HttpException thrown there is
            // still caught below.
            val response = coroutinesApi.getFullCart(getFullCartParams).await()
            Success(response)
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }

    /**
     * Error handling for this call is whatever invokeEndpoint provides, not the try/catch used
     * above.
     */
    suspend fun placeFreeOrder(order: Order) = order.invokeEndpoint { coroutinesApi.processFreeOrder(it) }

    /**
     * Only the order's id is sent for validation.
     */
    suspend fun validateOrder(order: Order): Result<OrderValid, String?> =
        try {
            //todo: this method may need further error handling etc.
            Success(coroutinesApi.getOrderValidate(order.orderId))
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }

    suspend fun applyCreditV2(applyCreditParams: ApplyCreditParams) = applyCreditParams.invokeEndpoint { coroutinesApi.applyCredit(it) }


    suspend fun applyCouponV2(applyCouponParams: ApplyCouponParams) = applyCouponParams.invokeEndpoint { coroutinesApi.applyCoupon(it) }


    suspend fun applyGift(applyGiftParams: ApplyGiftParams) = applyGiftParams.invokeEndpoint { coroutinesApi.applyGift(it)}
}
