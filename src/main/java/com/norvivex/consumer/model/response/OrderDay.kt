/*
 * Gson model of one page of order-day entries.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Paging values are kept as sent; nothing checks them against each other or against totalPages.
 */
data class OrderDay (@SerializedName("Orders") val orders: List<OrderDayDetail>,
                     @SerializedName("CurrentPage") val currentPage : Int,
                     @SerializedName("NextPage") val nextPage: Int,
                     @SerializedName("PrevPage") val previousPage: Int,
                     @SerializedName("TotalPages") val totalPages: Int)
