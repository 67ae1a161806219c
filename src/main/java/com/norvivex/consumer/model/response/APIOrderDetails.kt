/*
 * Holds one order's details as parsed from JSON by Gson, with each SerializedName giving the JSON
 * key for its property. It is Serializable and implements OrderAccounting. Some interface members
 * are constructor properties; the rest are getters below that rename fields, turn missing amounts
 * into zero or convert cents to currency units.
 */
package com.norvivex.consumer.model.response

import com.norvivex.consumer.ui.view.OrderAccounting
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The interface's deliveryFee is read from the "FoodsbyFee" key. Nullable subtotals mean the JSON
 * may omit them, while OrderTotal, SubTotal, ItemSubTotal and TaxTotal are declared non-null.
 */
data class APIOrderDetails (
        @SerializedName("OrderId")
        override val orderId: Int,
        @SerializedName("DeliveryDropoffId")
        val deliveryDropoffId: Int,
        @SerializedName("LocationName")
        val locationName: String?,
        @SerializedName("DeliveryDate")
        val deliveryDate: String?,
        @SerializedName("Status")
        val status: APIOrderStatus?,
        @SerializedName("StatusText")
        val statusText: String?,
        @SerializedName("OrderDate")
        val orderDate: String?,
        @SerializedName("ExpectedTime")
        val expectedTime: String?,
        @SerializedName("OriginalTime")
        val originalTime: String?,
        @SerializedName("StoreName")
        val storeName: String?,
        @SerializedName("StorePhone")
        val storePhone: String?,
        @SerializedName("StoreTimeZone")
        val storeTimeZone: String?,
        @SerializedName("LogoURL")
        val logoURL: String?,
        @SerializedName("PickupInstructions")
        val pickupInstructions: String?,
        @SerializedName("OrderTotal")
        override val orderTotal: Double,
        @SerializedName("SubTotal")
        override val subTotal: Double,
        @SerializedName("CreditSubTotal")
        val creditSubTotal: Double?,
        @SerializedName("CouponSubTotal")
        val couponSubTotal: Double?,
        @SerializedName("StoredCurrencySubTotal")
        val storedCurrencySubTotal: Int?,
        @SerializedName("ProgramSubTotal")
        val programSubTotal: Double?,
        @SerializedName("ItemSubTotal")
        val itemSubTotal: Double,
        @SerializedName("TaxTotal")
        val taxTotal: Double,
        @SerializedName("FoodsbyFee")
        override val deliveryFee: Double,
        @SerializedName("CCLastFour")
        val lastFour: String?,
        @SerializedName("CouponCode")
        override val couponCode: String?,
        @SerializedName("IsCouponEPP")
        val isCouponEPP: Boolean,
        @SerializedName("ProgramName")
        override val programName: String?,
        @SerializedName("OrderItems")
        val orderItems: List<APIOrderDetailsItem>?,
        @SerializedName("CanReorder")
        val canReorder: Boolean,
        @SerializedName("IsPastCutoff")
        val isPastCutoff: Boolean
) : Serializable, OrderAccounting {

    // Passes creditSubTotal through unchanged, null included, under the interface's casing.
    override val creditSubtotal: Double?
        get() = creditSubTotal

    // Unlike couponSubtotal below, a missing coupon amount yields 0.0 here rather than null.
    override val couponValue: Double
        get() = couponSubTotal ?: 0.0

    // Exposes the "TaxTotal" value under the interface's subtotal name.
    override val taxSubtotal: Double
        get() = taxTotal

    // Keeps null when the program amount is absent.
    override val programSubtotal: Double?
        get() = programSubTotal

    // Gives the same value as couponValue but keeps null when the coupon amount is absent.
    override val couponSubtotal: Double?
        get() = couponSubTotal

    // Adds all four discounts, counting a missing one as zero. For example, coupon 2.0, credit
    // null, program 1.5 and 250 stored cents give 2.0 + 0 + 1.5 + 2.5 = 6.0.
    override val discountTotal: Double
        get() = (couponSubTotal ?: 0.0 ) + (creditSubTotal ?: 0.0) + (programSubTotal ?: 0.0) + (giftCredit ?: 0.0)

    // Stored currency is kept in cents
    override val giftCredit: Double?
        get() = (storedCurrencySubTotal ?: 0) / 100.0

    // Returns 0.0 for every order. The "FoodsbyFee" amount is reached only through deliveryFee.
    override val foodsbyFee: Double
        get() = 0.0

}
