/*
 * Holds a cart's totals as preformatted strings, plus the raw discount, the order id and an
 * optional client secret.
 */
package com.norvivex.consumer.ui.cart

data class CartInvoice(
    val subTotal: String, val deliveryFee: String, val formattedDiscount: String, val rawDiscount: Double,
    val taxSubTotal: String, val total: String, val unformattedTotal: String, val orderId: Int,
    val clientSecret: String?, val serviceFee: String, val totalTaxService: String
)
