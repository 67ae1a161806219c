package com.norvivex.consumer.ui.order.orderHistory.usecase

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.domain.SingleUseCase
import com.norvivex.consumer.model.response.OrderHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads a page of the order history and appends it to the histories already loaded.
 * Gives the whole list and whether more pages remain.
 */
class LoadOrderHistoryUseCase(
    private val coroutinesApi: CoroutinesApi
) : SingleUseCase<LoadOrderHistoryUseCase.Params, Flow<Pair<List<OrderHistory>, Boolean>>> {

    data class Params(
        val histories: List<OrderHistory>,
        val currentPage: Int
    )

    override suspend fun build(params: Params) = flow {
        val response = coroutinesApi.loadOrderHistory(params.currentPage)
        val orders = response.orders
        // A page loaded again (the screen was created again) replaces its rows instead of adding them twice
        val histories = params.histories.filterNot { loaded -> orders.any { it.orderId == loaded.orderId } } + orders

        emit(Pair(histories, response.currentPage < response.totalPages))
    }
}
