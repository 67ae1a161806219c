/*
 * Carries one sub-menu item as Gson reads it from capitalized JSON keys, with nullable text fields
 * and a Double price.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class APISubMenuItem(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("DisplayText") val displayText: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Price") val price: Double
) : Serializable
