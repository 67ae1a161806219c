/*
 * Gson reads the location name, pickup instructions, restaurant name and delivery info from
 * capitalized JSON keys; all four are declared as non-null strings.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FullCartHeader(
    @SerializedName("LocationName")
    val locationName: String,
    @SerializedName("PickupInstructions")
    val pickupInstructions: String,
    @SerializedName("RestaurantName")
    val restaurantName: String,
    @SerializedName("DeliveryInfo")
    val deliveryInfo: String
): Serializable
