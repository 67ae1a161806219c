/*
 * Bundles an offer result with the user's current subscription, which may be null.
 */
package com.norvivex.consumer.model

data class SubscriptionOfferCombinedResponse(
    val subscription: SubscriptionResponse?,
    val offer: SubscriptionOfferResponse
)
