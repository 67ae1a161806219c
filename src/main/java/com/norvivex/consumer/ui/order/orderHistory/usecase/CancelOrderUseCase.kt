/*
 * Cancels an order through OrderRepository and turns an unsuccessful HTTP response into a thrown
 * exception, so callers see a failure only as an error.
 */
package com.norvivex.consumer.ui.order.orderHistory.usecase

import com.norvivex.consumer.domain.CompletableUseCase
import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.repository.OrderRepository
import javax.inject.Inject

class CancelOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : CompletableUseCase<CancelOrderRequest> {

    override suspend fun build(params: CancelOrderRequest) {
        val response = orderRepository.cancelOrder(params)

        // Any status outside 2xx, for example 404, throws with the order id and the code; a
        // success returns Unit.
        if (!response.isSuccessful) throw Exception("Couldn't cancel order ${params.orderId}: HTTP ${response.code()}")
    }
}
