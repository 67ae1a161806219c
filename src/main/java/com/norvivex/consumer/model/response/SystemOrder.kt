/*
 * Describes one order as Gson reads it, with each property tied to its capitalized JSON key
 * through SerializedName, so Kotlin names can differ from the wire names. Serializable lets the
 * whole order travel as one value, but writing it succeeds only if every SystemOrderItem in
 * orderItems is serializable too.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The empty-list default applies only to Kotlin callers that omit orderItems. Gson creates the
 * object without this constructor, so a missing OrderItems key can leave the field null despite
 * its non-null type.
 */
data class SystemOrder ( @SerializedName("OrderId") val orderId: Int,
                         @SerializedName("StoreId") val storeId: Int,
                         @SerializedName("UserId") val userId: Int,
                         @SerializedName("DeliveryTimeId") val deliveryTimeId: Int,
                         @SerializedName("OrderDate") val orderDate: String,
                         @SerializedName("OrderStatus") val orderStatus: Int,
                         @SerializedName("AdditionalInstructions") val additionalInstructions: String?,
                         @SerializedName("OrderItems") val orderItems: MutableList<SystemOrderItem> = mutableListOf(),
                         @SerializedName("Created") val created: String,
                         @SerializedName("ItemSubTotal") val itemSubTotal: Double,
                         @SerializedName("CouponSubTotal") val couponSubTotal: Double,
                         @SerializedName("CreditSubTotal") val creditSubTotal: Double,
                         @SerializedName("TaxSubTotal") val taxSubTotal: Double,
                         @SerializedName("OrderTotal") val orderTotal: Double,
                         @SerializedName("TransactionId") val transactionId: String?,
                         @SerializedName("DeliveryLocationId") val deliveryLocationId: Int,
                         @SerializedName("FoodsbyFee") val foodsbyFee: Double,
                         @SerializedName("IsSoldOut") val isSoldOut: Boolean): Serializable
