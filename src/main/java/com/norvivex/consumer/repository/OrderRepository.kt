/*
 * Wraps order API calls so that most return a Result instead of throwing. Each call's value goes
 * into Success, and an HttpException becomes a Failure carrying the response's error body text, or
 * null when there is none. cancelOrder instead returns the raw Response, leaving status checks to
 * the caller. Cancellation goes through the first injected interface and every other call through
 * the second.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.model.response.APIDeliverySchedule
import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.model.response.OrderDay
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.HttpException
import retrofit2.Response

class OrderRepository(private val apiInterfaceV2: FoodsbyApi,
                      private val coroutinesApi: CoroutinesApi) {

    suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest): Response<Unit> =
            apiInterfaceV2.cancelOrder(cancelOrderRequest)

    suspend fun getOrderDetails(orderId: Int): Result<APIOrderDetails, String?> =
            try {
                Success(coroutinesApi.getOrderDetails(orderId))
            } catch (e: HttpException) {
                Failure(e.response()?.errorBody()?.string())
            }

    suspend fun loadOrderByDate(day: String, locationId: String): Result<OrderDay, String?> =
            try {
                Success(coroutinesApi.loadOrderByDate(day, locationId))
            } catch (e: HttpException) {
                Failure(e.response()?.errorBody()?.string())
            }

    suspend fun deliverySchedule(
            locationId: Int,
            day: String,
            numberOfDays: Int
    ): Result<Array<APIDeliverySchedule>, String?> =
            try {
                Success(coroutinesApi.deliverySchedule(locationId, day, numberOfDays))
            } catch (e: HttpException) {
                Failure(e.response()?.errorBody()?.string())
            }

    suspend fun addPreviousOrderToCart(dropoffId: Int, pastOrderId: Int): Result<Any, String?> =
            try {
                // The API hands back a Deferred, which is awaited here so the request finishes
                // before Success is built.
                Success(coroutinesApi.addPastOrderToCart(dropoffId, pastOrderId).await())
            } catch (e: HttpException) {
                Failure(e.response()?.errorBody()?.string())
            } catch (e: Exception) {
                Failure(e.message)
            }
}
