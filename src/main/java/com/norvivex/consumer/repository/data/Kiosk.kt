/*
 * Describes a delivery location with drop-off and pickup instructions, two address lines and
 * numeric coordinates, mapped from capitalized JSON keys through Gson.
 */
package com.norvivex.consumer.repository.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Kiosk(@SerializedName("DeliveryLocationId") val deliveryLocationId: Int,
@SerializedName("LocationName") val locationName: String, @SerializedName("DropoffInstruction") val dropoffInstruction: String, @SerializedName("PickupInstruction") val pickupInstruction: String,
@SerializedName("DeliveryLine1") val addressLine1: String, @SerializedName("LastLine") val addressLine2: String,
@SerializedName("Longitude")  val longitude: Double,
@SerializedName("Latitude") val latitude: Double): Serializable
