/*
 * Refers to a location by id; the name may be null.
 */
package com.norvivex.consumer.model.request

data class SavedLocationRequest(
    val locationId: Int,
    val name: String?
)
