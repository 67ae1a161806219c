/*
 * Gson maps JSON keys Success and Message to a flag and nullable text.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
data class SuccessMessage(@SerializedName("Success") val success: Boolean,
                          @SerializedName("Message") val message: String?) {
}
