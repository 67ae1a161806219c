/*
 * Gson model for the validationErrors list, which is null when that key is absent.
 */
package com.norvivex.consumer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidationErrors(
    @Expose
    @SerializedName("validationErrors") val validationErrors: List<ValidationError>?
)
