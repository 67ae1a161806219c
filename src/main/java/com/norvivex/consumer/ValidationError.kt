/*
 * Carries one validation error's code, field and message, read and written by Gson under matching
 * JSON keys.
 */
package com.norvivex.consumer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidationError (
    @Expose
    @SerializedName("code") val code: String,
    @Expose
    @SerializedName("field") val field: String,
    @Expose
    @SerializedName("message") val message: String
)
