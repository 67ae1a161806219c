/*
 * Holds a cart's order as parsed from JSON. Gson matches each @SerializedName key to its property,
 * and Serializable lets the whole object, including its CartOrderItem list, pass through Java
 * serialization.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * Amounts are Double except subscriptionFee, which is a BigDecimal, so combining it with the
 * others needs an explicit conversion. creditSubTotal is declared nullable, so readers must handle
 * null before using it.
 */
data class CartResponse(@SerializedName("OrderId")
                        val orderId: Int,
                        @SerializedName("OrderDate")
                        val date: String,
                        @SerializedName("OrderItems")
                        val orderItems: List<CartOrderItem>,
                        @SerializedName("OrderTotal")
                        val orderTotal: Double,
                        @SerializedName("ItemSubTotal")
                        val subTotal: Double,
                        @SerializedName("TaxSubTotal")
                        val taxSubtotal: Double,
                        @SerializedName("CouponSubTotal")
                        val couponSubTotal: Double,
                        @SerializedName("OrderCreditSubTotal")
                        val creditSubTotal: Double?,
                        @SerializedName("FoodsbyFee")
                        val deliveryFee: Double,
                        @SerializedName("SubscriptionFee")
                        val subscriptionFee: BigDecimal,
                        @SerializedName("PreTaxSubTotal")
                        val preTaxSubTotal: Double) : Serializable
