/*
 * Holds an order error's reason and numeric code, mapped by Gson and Java-serializable.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderError(
    @SerializedName("reason") val reason: String,
    @SerializedName("errorCode") val errorCode: Int,
) : Serializable
