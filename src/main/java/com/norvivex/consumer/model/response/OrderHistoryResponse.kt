/*
 * Holds one page of order history, with its page number and the total page count beside that
 * page's orders.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderHistoryResponse (
        @SerializedName("Orders") val orders: List<OrderHistory>,
        @SerializedName("CurrentPage") val currentPage: Int,
        @SerializedName("TotalPages") val totalPages: Int
) : Serializable {
}
