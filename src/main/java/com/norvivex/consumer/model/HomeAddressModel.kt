package com.norvivex.consumer.model

/**
 * Holds a postal address as four strings: street, city, state, zip.
 */
data class HomeAddressModel(val street: String, val city: String, val state: String, val zip: String)
