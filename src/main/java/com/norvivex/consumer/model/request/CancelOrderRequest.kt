/*
 * Carries the order id and comment text used to cancel an order.
 */
package com.norvivex.consumer.model.request

data class CancelOrderRequest(val orderId: Int, val comments: String)
