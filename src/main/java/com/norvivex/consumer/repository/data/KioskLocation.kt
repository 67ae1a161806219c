/*
 * Describes a delivery location that Room stores in the kiosk_process table and Gson fills from
 * JSON. Unlike Kiosk, it splits the address into street, city, state and zip, and keeps the
 * coordinates as text.
 */
package com.norvivex.consumer.repository.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "kiosk_process")
data class KioskLocation(@PrimaryKey @SerializedName("DeliveryLocationId") val deliveryLocationId: Int,
@SerializedName("DeliveryLocationName") val name: String,
@SerializedName("DeliveryPickupInstructions") val pickupInstructions: String?,
@SerializedName("Street") val street: String,
@SerializedName("City") val city: String,
@SerializedName("State") val state: String,
@SerializedName("Zip") val zip: String, @SerializedName("Longitude") val longitude: String,
@SerializedName("Latitude") val latitude: String,
@SerializedName("ActivationDate") val activationDate: String?,
@SerializedName("LocationType") val locationType: String): Serializable {
    companion object {
        const val KIOSK_LOCATION_INTENT = "KIOSK_LOCATION"
    }
}
