/*
 * Plain holder of a payment card summary, identified by its last four digits.
 */
package com.norvivex.consumer.model.response

data class CardResponse(
    val brand: String,
    val country: String,
    val expMonth: Int,
    val expYear: Int,
    val lastFour: String,
    val funding: String
)
