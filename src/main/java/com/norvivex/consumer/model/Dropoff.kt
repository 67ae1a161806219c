/*
 * Holds one dropoff that Gson reads under the JSON keys named in each SerializedName, and turns
 * its delivery text into a Date on demand.
 */
package com.norvivex.consumer.model

import com.norvivex.consumer.extensions.toPrecisionDate
import com.google.gson.annotations.SerializedName
import java.util.Date

class Dropoff(@SerializedName(value = "DropoffId") val dropoffId: Int,
              @SerializedName(value = "StoreName") val storeName: String,
              @SerializedName(value = "Logo") val logo: String,
              @SerializedName(value = "LocationName") val locationName: String?,
              @SerializedName(value = "DeliveryDateTime") val deliveryDateTime: String?) {

    /**
     * Worked out again on every read, and null whenever deliveryDateTime is null.
     */
    val deliveryDate: Date?
        get() = deliveryDateTime?.toPrecisionDate()

}
