/*
 * Holds a plan's display name with its price and fee amounts as integers.
 */
package com.norvivex.consumer.model.teams

data class Plan(
    val displayName: String,
    val pricePerMember: Int,
    val userSubscriptionFee: Int,
    val groupOrderDeliveryFee: Int
)
