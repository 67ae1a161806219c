package com.norvivex.consumer.model.response

import java.io.Serializable

data class SystemOrder ( val OrderId: Int,
                         val StoreId: Int,
                         val UserId: Int,
                         val DeliveryTimeId: Int,
                         val OrderDate: String,
                         val OrderStatus: Int,
                         val AdditionalInstructions: String?,
                         val OrderItems: MutableList<SystemOrderItem> = mutableListOf(),
                         val Created: String,
                         val ItemSubTotal: Double,
                         val CouponSubTotal: Double,
                         val CreditSubTotal: Double,
                         val TaxSubTotal: Double,
                         val OrderTotal: Double,
                         val TransactionId: String?,
                         val DeliveryLocationId: Int,
                         val FoodsbyFee: Double,
                         val IsSoldOut: Boolean): Serializable
