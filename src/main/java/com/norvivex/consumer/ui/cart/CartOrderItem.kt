/*
 * Display data for one cart row, matched for deletion by orderItemId.
 */
package com.norvivex.consumer.ui.cart

data class CartOrderItem(
    val title: String,
    val price: String,
    val details: List<String>,
    val deliveryId: Int,
    val orderItemId: Int
)
