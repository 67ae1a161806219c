/*
 * Holds one delivery slot that Gson decodes from a response whose capitalized keys, named in each
 * annotation, fill the Kotlin properties; Serializable lets it be passed whole.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Property names differ from the keys: "DeliveryId" fills id and "IsPastCutoff" fills
 * isPastCuttoff, so renaming a property is harmless while editing an annotation string changes
 * which key is read.
 */
data class APIDelivery(
    @SerializedName("DeliveryId") val id: Int,
    @SerializedName("DeliveryDropoffId") val dropoffId: Int,
    @SerializedName("StoreId") val storeId: Int,
    @SerializedName("RestaurantName") val restaurantName: String?,
    @SerializedName("LogoUrl") val logoUrl: String?,
    @SerializedName("CutoffDate") val cutoffDate: String?,
    @SerializedName("DropoffDate") val dropoffDate: String?,
    @SerializedName("DropoffDisplay") val dropoffDisplay: String,
    @SerializedName("MaxWeight") val maxWeight: Int,
    @SerializedName("WeightLeft") val weightLeft: Int,
    @SerializedName("DropoffLabel") val dropoffLabel: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("IsPastCutoff") val isPastCuttoff: Boolean,
    @SerializedName("IsNewRestaurantAtLocation") val isNewRestaurantAtLocation: Boolean,
    @SerializedName("MenuId") val menuId: Int
) : Serializable
