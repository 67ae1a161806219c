/*
 * Holds one order's details as Gson maps them from the JSON keys named in the SerializedName
 * annotations, and derives a canceled flag from the order state text.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

data class OrderDayDetail(
    @SerializedName("OrderId") val orderId: Int,
    @SerializedName("OrderDate") val orderDate: String?,
    @SerializedName("OrderTotal") val orderTotal: Double,
    @SerializedName("LogoUrl") val logoUrl: String?,
    @SerializedName("OrderStatus") val orderStatus: Int,
    @SerializedName("ExpectedDeliveryTime") val expectedDeliveryTime: String?,
    @SerializedName("OriginalTime") val originalTime: String?,
    @SerializedName("DeliveredTime") val deliveredTime: String?,
    @SerializedName("OrderDateTime") val orderDateTime: String?,
    @SerializedName("OriginalDateTime") val originalDateTime: String?,
    @SerializedName("DeliveredDateTime") val deliveredDateTime: String?,
    @SerializedName("StoreName") val storeName: String?,
    @SerializedName("Items") val items: List<String>,
    @SerializedName("IsDelivered") val isDelivered: Boolean,
    @SerializedName("DeliveryDropoffId") val deliveryDropoffId: Int,
    @SerializedName("TimeZone") val timeZone: String?,
    @SerializedName("StatusText") val statusText: String?,
    @SerializedName("OrderStatusText") val orderStatusText: String?,
    @SerializedName("OrderState") val orderState: String?,
    @SerializedName("LocationId") val locationId: Int,
) {
    /**
     * Computed on each access and not stored, so it is left out of the data class's equals,
     * hashCode and copy.
     */
    val canceled: Boolean
        get() {
            // This is an exact, case-sensitive match, so a null state or one spelled "Canceled"
            // gives false.
            return orderState == "CANCELED"
        }
}
