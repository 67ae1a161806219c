/*
 * Carries an optional offer and an optional reason for ineligibility.
 */
package com.norvivex.consumer.model

data class SubscriptionOfferResponse(
    val ineligibilityReason: SubscriptionIneligibilityReason?,
    val offer: SubscriptionOffer?
)
