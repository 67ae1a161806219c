/*
 * Holds one order's line items and money totals as parsed from the named JSON keys. Invoice reads
 * its subtotal, fees, tax, coupon, credit and total from here.
 */
package com.norvivex.consumer.model.checkout

import com.norvivex.consumer.model.response.CartOrderItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Order (
    @SerializedName("OrderId")
    val orderId : Int,
    @SerializedName("OrderDate")
    val date: String,
    @SerializedName("OrderItems")
    val orderItems: List<CartOrderItem>,
    @SerializedName("ItemSubTotal")
    val subTotal: Double,
    @SerializedName("CouponSubTotal")
    val couponSubTotal: Double,

    @SerializedName("TaxSubTotal")
    val taxSubTotal: Double,
    @SerializedName("FoodsbyFee")
    val foodsbyFee: Double,
    @SerializedName("DeliveryFeeContribution")
    val deliveryFeeContribution: Double,
    @SerializedName("SubscriptionFee")
    val subscriptionFee: BigDecimal,
    @SerializedName("OrderTotal")
    val orderTotal: Double,
    @SerializedName("OrderCreditSubTotal")
    val creditSubTotal: Double?,
    @SerializedName("PreTaxSubTotal")
    val preTaxSubTotal: Double
): Serializable
{
    // This uses an exact floating-point comparison, so only a total parsed as exactly zero counts
    // as free.
    fun isFreeOrder() = orderTotal == 0.0
}
