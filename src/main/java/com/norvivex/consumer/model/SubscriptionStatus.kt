/*
 * Lists the four states a subscription's status can hold.
 */
package com.norvivex.consumer.model

enum class SubscriptionStatus {
    SUBSCRIBED, UNSUBSCRIBED, CANCEL_REQUESTED, INELIGIBLE
}
