/*
 * Pages through order history: each fetch sends the use case the histories loaded so far plus the
 * current page, and publishes the result as a state flow. fetchMoreHistory advances the page
 * first, and a failed fetch steps it back. The injection in init must run before any fetch.
 */
package com.norvivex.consumer.ui.order.orderHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.response.OrderHistory
import com.norvivex.consumer.ui.order.orderHistory.usecase.LoadOrderHistoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderHistoryViewModel : ViewModel() {

    @Inject
    lateinit var loadOrderHistoryUseCase: LoadOrderHistoryUseCase

    val orderHistoryState = MutableStateFlow<ResultState<Pair<List<OrderHistory>, Boolean>>>( ResultState.loading() )

    private var currentPage = 1

    private var loadedHistories: List<OrderHistory> = emptyList()

    fun fetchOrderHistory() {
        viewModelScope.launch {
            // Captured so that a failure steps back from the page this fetch requested.
            val page = currentPage

            // Histories already loaded are passed on so the next page is appended to them
            loadOrderHistoryUseCase.build(LoadOrderHistoryUseCase.Params(loadedHistories, currentPage)).catch{
                // A failed page 3 resets the page to 2, so the next fetchMoreHistory retries page
                // 3; page 1 stays at 1.
                if (page > 1) currentPage = page - 1
                orderHistoryState.value = ResultState.failed(it.message.toString())
            }.collect{
                loadedHistories = it.first
                orderHistoryState.value = ResultState.success(it)
            }
        }
    }

    fun fetchMoreHistory(){
        currentPage++
        fetchOrderHistory()
    }


    init {
        Injector.netComponent.inject(this)
    }
}
