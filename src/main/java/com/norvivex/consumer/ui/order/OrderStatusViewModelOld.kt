/*
 * Loads one order's details as soon as the view model is created and publishes the progress as a
 * LiveData of LoadingState. The init block calls fetchOrderDetails, which sets Loading at once and
 * then, inside viewModelScope, replaces it with Loaded or Failed when the repository call returns.
 * Each state is tagged with this class's simple name as its initiator id.
 */
package com.norvivex.consumer.ui.order

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.failureOrNull

import kotlinx.coroutines.launch

class OrderStatusViewModelOld(
    private val displayedOrderId: Int,
    val orderRepository: OrderRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Evaluates to the runtime class's simple name and is passed with every LoadingState this view
     * model emits.
     */
    private val requestInitiatorId = this::class.java.simpleName

    val orderDetails: MutableLiveData<LoadingState<APIOrderDetails>> = MutableLiveData()

    init {
        fetchOrderDetails()
    }

    private fun fetchOrderDetails(){
        // Set before the coroutine starts, so observers see Loading before any result.
        orderDetails.value = LoadingState.Loading(requestInitiatorId)
        viewModelScope.launch {
            val orderDetailsResult = orderRepository.getOrderDetails(displayedOrderId)
            if (orderDetailsResult is Success) {
                orderDetails.value = LoadingState.Loaded(orderDetailsResult.value, requestInitiatorId)
            } else if (orderDetailsResult is Failure) {
                // When failureOrNull gives null, the error message is an empty string.
                orderDetails.value = LoadingState.Failed(ErrorMessage(orderDetailsResult.failureOrNull()?.toString() ?: "", null), requestInitiatorId)
            }
        }
    }
}
