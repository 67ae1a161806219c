/*
 * Pairs a Gson-decoded list of APIDelivery entries with optional day and launch-date strings, and
 * is Serializable like the deliveries it holds.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class APIDeliverySchedule(
    @SerializedName("Day") val day: String?,
    @SerializedName("Deliveries") val deliveries: List<APIDelivery>,
    @SerializedName("LaunchDate") val launchDate: String?
) : Serializable
