/*
 * Converts order API response models into the app's SystemOrder, SystemOrderItem and PendingOrder
 * types. Item conversion calls modifier conversion, which calls answer conversion, so a nested
 * item tree maps down in one pass. Fields the source models lack get fixed values such as -1,
 * -1.0, empty strings and "NOT SET". Null display text becomes an empty string.
 */
package com.norvivex.consumer.extensions

import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.model.response.APIOrderDetailsItem
import com.norvivex.consumer.model.response.APIOrderDetailsItemModifier
import com.norvivex.consumer.model.response.APIOrderDetailsItemModifierAnswer
import com.norvivex.consumer.model.response.OrderDay
import com.norvivex.consumer.model.response.OrderDayDetail
import com.norvivex.consumer.model.response.SystemOrder
import com.norvivex.consumer.model.response.SystemOrderItem
import com.norvivex.consumer.model.response.SystemOrderItemModifier
import com.norvivex.consumer.model.response.SystemOrderItemModifierAnswer
import com.norvivex.consumer.repository.data.PendingOrder

/**
 * Builds a new list in source order. displayText fills both the first and fifth arguments, and
 * null modifiers become an empty mutable list. Unlike toSystemOrderItemList below, this also
 * passes menuItemId.
 */
fun List<APIOrderDetailsItem>.toSystemOrderItemsList(): MutableList<SystemOrderItem> {
    val itemList = mutableListOf<SystemOrderItem>()

    forEach {
        itemList.add(SystemOrderItem(
                it.displayText ?: "",
                it.price,
                it.id,
                it.specialInstructions,
                it.displayText ?: "",
                it.modifiers?.toSystemOrderItemModifierList() ?: mutableListOf(),
                it.menuItemId))
    }

    return itemList
}

/**
 * Parses a list of order item modifiers into a list of system order item
 */
fun List<APIOrderDetailsItemModifier>.toSystemOrderItemModifierList(): MutableList<SystemOrderItemModifier> {
    val itemList = mutableListOf<SystemOrderItemModifier>()

    forEach {
        // Requires each modifier's answers to be non-null; the !! throws NullPointerException
        // otherwise.
        itemList.add(SystemOrderItemModifier(
                it.depth,
                it.questionId,
                it.answers!!.toSystemOrderItemModifierAnswerList()
        ))
    }

    return itemList
}

/**
 * Parses a list of order item answers into a list of system order item answers.
 */
fun List<APIOrderDetailsItemModifierAnswer>.toSystemOrderItemModifierAnswerList(): MutableList<SystemOrderItemModifierAnswer> {
    val itemList = mutableListOf<SystemOrderItemModifierAnswer>()

    forEach {
        // The first argument is always -1, and displayText (or an empty string) fills both text
        // fields.
        itemList.add(SystemOrderItemModifierAnswer(
                -1,
                it.displayText ?: "",
                it.price,
                it.displayText ?: ""
        ))
    }

    return itemList
}

/**
 * Transforms an order day into a list of pending orders which have individual states
 */
fun OrderDay.toPendingOrders(): MutableList<PendingOrder> {
    // Produces one PendingOrder per order, in the same sequence; the third argument is always -1,
    // and the SystemOrder comes from toSystemOrder.
    val mutableOrders = orders.map { order ->
        PendingOrder(
                order.orderId,
                order.orderStatusText ?: "",
                -1,
                order.deliveryDropoffId,
                order.toSystemOrder()
        )
    }.toMutableList()

    return mutableOrders
}

fun OrderDayDetail.toSystemOrder(): SystemOrder {
   // Only orderId, deliveryDropoffId (passed twice), orderDate, orderStatus and orderTotal come
   // from the detail; every other argument is a fixed value.
   return SystemOrder(
            orderId,
            -1,
            -1,
            deliveryDropoffId,
            orderDate ?: "",
            orderStatus,
            "",
            mutableListOf(),
            "NOT SET",
            -1.0,
            -1.0,
            -1.0,
            -1.0,
            orderTotal,
            null,
            deliveryDropoffId,
            -1.0,
            false
    )
}

/**
 * Returns a list of system order items.
 */
fun APIOrderDetails.toSystemOrderItemList(): MutableList<SystemOrderItem> {
    // start with an empty list
    var systemItems = mutableListOf<SystemOrderItem>()

    // then fill it from the order items, if there are any
    this.orderItems?.let { orderItems ->
        orderItems.forEach { orderItem ->
            systemItems.add(
                    SystemOrderItem(
                            orderItem.displayText ?: "",
                            orderItem.price,
                            orderItem.id,
                            orderItem.specialInstructions,
                            orderItem.displayText ?: "",
                            orderItem.modifiers?.toSystemOrderItemModifierList() ?: mutableListOf()))
        }
    }

    // A null orderItems leaves the list empty. The six-argument item call here omits menuItemId.
    return systemItems

}
