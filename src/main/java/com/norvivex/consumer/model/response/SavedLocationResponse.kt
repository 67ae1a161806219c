/*
 * Holds one saved location from a response; apart from the id and both Boolean flags, every field
 * may be null.
 */
package com.norvivex.consumer.model.response

data class SavedLocationResponse(
    val savedLocationId : Int,
    val deliveryLocationId : Int?,
    val deliveryLocationName: String?,
    val name: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val isActive: Boolean,
    val deliveryInstructions: String?,
    val deliveryInstructionsSupported: Boolean
)
