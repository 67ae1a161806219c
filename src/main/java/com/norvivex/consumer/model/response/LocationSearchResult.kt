/*
 * Serializable model of one delivery-location search hit, read from PascalCase JSON keys through
 * Gson's @SerializedName annotations, covering name, instruction text, address lines and
 * coordinates.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every text field is nullable, so absent keys arrive as null; the two coordinates are primitive
 * Doubles, so Gson leaves a missing one at 0.0. Property names can differ from keys, as
 * dropoffInstructions is read from DropoffInstruction.
 */
data class LocationSearchResult(@SerializedName("DeliveryLocationId")
                                val deliveryLocationId: Int,
                                @SerializedName("LocationName")
                                val locationName: String?,
                                @SerializedName("DropoffInstruction")
                                val dropoffInstructions: String?,
                                @SerializedName("Type")
                                val type: String?,
                                @SerializedName("PickupInstruction")
                                val pickupInstructions: String?,
                                @SerializedName("DeliveryLine1")
                                val deliveryLine1: String?,
                                @SerializedName("LastLine")
                                val lastLine: String?,
                                @SerializedName("Longitude")
                                val longitude: kotlin.Double,
                                @SerializedName("Latitude")
                                val latitude: kotlin.Double) : Serializable
