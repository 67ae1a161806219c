/*
 * Wraps the one payment method identifier a subscription request carries.
 */
package com.norvivex.consumer.model

data class SubscriptionRequest(
    val paymentMethodId: String
)
