/*
 * Loads a delivery and the orders placed for it, then exposes them and the selected order's item
 * details to the UI through LiveData. At construction it injects its repositories and picks a
 * path. With an orderId other than -1, it first asks the delivery repository for that order to
 * learn its dropoff id; otherwise it uses the given dropoffId directly, and both paths end in
 * fetchDelivery. fetchDelivery either shows the supplied display order alone, or loads every
 * non-canceled order for the delivery's day and adds each order's items. selectedOrder is state
 * shared by these loads and refreshOrderDetails, while cancelOrder runs separately as a flow
 * shared through a StateFlow.
 */
package com.norvivex.consumer.ui.order

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.extensions.toPendingOrders
import com.norvivex.consumer.extensions.toSystemOrderItemList
import com.norvivex.consumer.extensions.toSystemOrderItemsList
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.repository.DeliveryRepository
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.order.orderHistory.usecase.CancelOrderUseCase
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.failureOrNull

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OrderStatusViewModel constructor(
    application: Application, private val dropoffDisplay: String, dropoffId: Int,
    private val locationId: Int, val orderId: Int, val displayOrder: PendingOrder?, private val orderDay: String
) : AndroidViewModel(application) {

    /**
     * Order whose details the screen shows. It is set automatically only for a display order or a
     * day with exactly one order, and otherwise by refreshOrderDetails; it stays null until one of
     * these happens.
     */
    var selectedOrder: PendingOrder? = null

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var deliveryRepository: DeliveryRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var cancelOrderUseCase: CancelOrderUseCase

    /**
     * Tags every LoadingState and crash log from this class with its simple name,
     * OrderStatusViewModel.
     */
    private val requestInitiatorId = this@OrderStatusViewModel::class.java.simpleName

    /**
     * Public and mutable, unlike deliveryResult; only refreshOrderDetails writes to it.
     */
    val orderDetails = MutableLiveData<LoadingState<APIOrderDetails>>()

    private val _deliveryResult = MutableLiveData<LoadingState<Delivery>>()
    val deliveryResult: LiveData<LoadingState<Delivery>> = _deliveryResult

    init {
        // Must run before either load path below, because both read the lateinit repositories, and
        // reading one before injection throws UninitializedPropertyAccessException.
        Injector.netComponent.inject(this@OrderStatusViewModel)

        // An orderId of 42 first resolves its dropoff id through getDeliveryOrderDetails, while -1
        // goes straight to the supplied dropoffId.
        if (orderId != -1) {
            getDeliveryOrderDetails()
        } else {
            fetchDelivery(dropoffId)
        }
    }

    /**
     * Called from a viewModelScope coroutine, which runs on the main dispatcher, so assigning
     * LiveData.value directly is allowed here.
     */
    private suspend fun refreshDeliveryDayData(delivery: Delivery, day: String, locationId: String) {
        val result = orderRepository.loadOrderByDate(day, locationId)

        when (result) {
            is Success -> {
                val order = result.value

                // filter orders so that canceled ones are removed
                val systemOrderedMap = order.copy(
                    orders = order.orders.filter { !it.canceled }
                )

                val pendingOrders = systemOrderedMap.toPendingOrders()
                val pendingOrdersWithDetailsItems = toPendingOrdersPlus(pendingOrders)

                // try to add all orders to this delivery object
                val delivery = delivery.copy(orders = pendingOrdersWithDetailsItems)

                // if there was only one valid order, then select it
                if (pendingOrdersWithDetailsItems.size == 1) {
                    // With two or more orders, selectedOrder keeps its previous value, so a choice
                    // must come through refreshOrderDetails.
                    selectedOrder = pendingOrdersWithDetailsItems[0]
                }

                // now we can emit all order objects that belong to the same delivery/day
                _deliveryResult.value = LoadingState.Loaded(delivery, requestInitiatorId)
            }
            is Failure -> {
                val errorMessage = ErrorMessage(result.failureOrNull()?.toString() ?: "", null)
                CrashWrapper.log(errorMessage.message, requestInitiatorId)
                _deliveryResult.value = LoadingState.Failed(errorMessage, requestInitiatorId)
            }
        }
    }

    /**
     * Starts one concurrent detail request per order, so three orders make three requests. A
     * Failure for one order only leaves that order with an empty item list. If any request throws,
     * awaitAll rethrows and the orders are returned unchanged, without items.
     */
    private suspend fun toPendingOrdersPlus(pendingOrders: List<PendingOrder>): List<PendingOrder> {
        val pendingOrdersWithDetailsAndItems = try {
            pendingOrders.map { item ->
                viewModelScope.async {
                    val apiOrderDetails = getOrderDetailsPlus(item.details.orderId)
                    val items = apiOrderDetails?.toSystemOrderItemList() ?: ArrayList()

                    // update item with items that have details
                    val details = item.details.copy(orderItems = items)
                    item.copy(details = details)
                }
            }.awaitAll()
        } catch (exception: Exception) {
            pendingOrders
        }

        return pendingOrdersWithDetailsAndItems
    }

    // Selects the given order and loads its item details.
    fun refreshOrderDetails(order: PendingOrder) {
        selectedOrder = order

        // add item details to pending order item.
        viewModelScope.launch {
            when (val result = orderRepository.getOrderDetails(order.orderId)) {
                is Success -> {
                    val orderDetails = result.value
                    val selectedOrderItems = orderDetails.orderItems?.toSystemOrderItemsList() ?: emptyList()

                    // Drops the reply if another order was selected while this request ran, so a
                    // slow response cannot overwrite the newer selection.
                    if (this@OrderStatusViewModel.selectedOrder?.orderId != order.orderId) return@launch

                    this@OrderStatusViewModel.selectedOrder = this@OrderStatusViewModel.selectedOrder?.copy(
                        details = this@OrderStatusViewModel.selectedOrder?.details?.copy(orderItems = selectedOrderItems.toMutableList())!!
                    )

                    // Emitted after selectedOrder holds the items, so observers that read
                    // selectedOrder on this update already see them.
                    this@OrderStatusViewModel.orderDetails.value = LoadingState.Loaded(orderDetails, requestInitiatorId)
                }
                is Failure -> {
                    val errorMessage = ErrorMessage(result.failureOrNull()?.toString() ?: "", null)
                    this@OrderStatusViewModel.orderDetails.value = LoadingState.Failed(errorMessage, requestInitiatorId)
                }
            }
        }
    }

    /**
     * Each call builds a new flow that does nothing until collected. stateIn starts it with the
     * first subscriber and exposes loading until a result arrives. It stays active 5000 ms after
     * the last subscriber leaves; if the gap is longer, a new subscriber runs the cancellation
     * again.
     */
    fun cancelOrder(cancelOrderRequest: CancelOrderRequest): StateFlow<ResultState<Unit>> = flow {
        try {
            cancelOrderUseCase.build(cancelOrderRequest)
            emit(ResultState.success(Unit))
        } catch (e: Exception) {
            emit(ResultState.failed(e.toString()))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResultState.loading()
    )

    /**
     * Turns any repository Failure into null, which toPendingOrdersPlus treats as an order with no
     * items.
     */
    private suspend fun getOrderDetailsPlus(orderId: Int): APIOrderDetails? {
        return when (val result = orderRepository.getOrderDetails(orderId)) {
            is Success -> result.value
            is Failure -> null
        }
    }

    /**
     * On success, chains into fetchDelivery, which sets Loading again before its own request.
     */
    private fun getDeliveryOrderDetails() {
        _deliveryResult.value = LoadingState.Loading(requestInitiatorId)

        viewModelScope.launch {
            when (val result = deliveryRepository.getOrderDetails(orderId)) {
                is Success -> {
                    fetchDelivery(result.value.deliveryDropoffId)
                }
                is Failure -> {
                    // The log gets the repository reason when there is one, or a message with the
                    // order id; the UI only gets the generic string resource.
                    CrashWrapper.log(result.reason ?: "Unable to fetch order details for id $orderId", requestInitiatorId)

                    val errorMessage = ErrorMessage(
                        getApplication<Application>().getString(R.string.pending_orders_fail_message),
                        OrderStatusViewModelGetDeliveryOrderDetailsClosure1x1
                    )

                    _deliveryResult.value = LoadingState.Failed(errorMessage, requestInitiatorId)
                }
            }
        }
    }

    /**
     * A null delivery and a thrown exception both end in Failed with the same generic text but
     * different second ErrorMessage arguments.
     */
    private fun fetchDelivery(dropOffId: Int) {
        _deliveryResult.value = LoadingState.Loading(requestInitiatorId)

        viewModelScope.launch {
            try {
                val delivery = deliveryRepository.getDelivery(dropOffId, locationId, dropoffDisplay, orderDay)

                // the delivery object does not yet hold all of the valid orders
                if (delivery != null) {
                    // with a display order we can emit now
                    if (displayOrder != null) {
                        // Shows only the display order and skips both the day lookup and the
                        // per-order detail requests.
                        val delivery = delivery.copy(orders = listOf(displayOrder))
                        selectedOrder = displayOrder

                        _deliveryResult.value = LoadingState.Loaded(delivery, requestInitiatorId)
                        return@launch
                    }

                    // otherwise load all of the day data for the delivery
                    refreshDeliveryDayData(delivery, delivery.date.toDateString(), delivery.deliveryLocation.deliveryLocationId.toString())
                    return@launch
                }

                val errorMessage = ErrorMessage(
                    getApplication<Application>().getString(R.string.pending_orders_fail_message),
                    OrderStatusViewModelFetchDeliveryClosure1x1
                )

                _deliveryResult.value = LoadingState.Failed(errorMessage, requestInitiatorId)
            } catch (e: Exception) {
                val errorMessage = ErrorMessage(
                    getApplication<Application>().getString(R.string.pending_orders_fail_message),
                    OrderStatusViewModelFetchDeliveryClosure1x2
                )

                _deliveryResult.value = LoadingState.Failed(errorMessage, requestInitiatorId)
            }
        }
    }

    /**
     * Supplies the constructor arguments when the ViewModelProvider creates this view model, so
     * each screen's dropoff, location, order and day reach init.
     */
    class Factory(private val application: Application, private val dropoffDisplay: String, private val dropoffId: Int,
                  private val locationId: Int, private val orderId: Int,
                  private val displayOrder: PendingOrder?, private val orderDay: String): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderStatusViewModel(
                application, dropoffDisplay, dropoffId, locationId, orderId, displayOrder, orderDay
            ) as T
        }
    }
}
