/*
 * Immutable heartbeat reply; it has no @SerializedName, so any name-based JSON mapping needs keys
 * spelled exactly as these properties.
 */
package com.norvivex.consumer.model.response

data class Heartbeat (val id: Int,
                      val beating: Boolean,
                      val appName: String,
                      val version: String,
                      val osType: String,
                      val downloadUrl: String,
                      val displayMessage: String )
