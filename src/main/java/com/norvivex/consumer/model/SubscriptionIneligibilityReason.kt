/*
 * Lists why an offer is withheld; ALREADY_SUBSCRIBED is the only reason.
 */
package com.norvivex.consumer.model

enum class SubscriptionIneligibilityReason {
    ALREADY_SUBSCRIBED
}
