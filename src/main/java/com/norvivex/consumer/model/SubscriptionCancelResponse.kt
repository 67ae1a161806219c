/*
 * Describes a subscription after cancellation: owner, status, fee, card profile and location, with
 * payment, cancellation and trial dates held as nullable strings rather than parsed dates.
 */
package com.norvivex.consumer.model

data class SubscriptionCancelResponse(
    val subscriptionId: Long,
    val userId: Long,
    val status: SubscriptionStatus,
    val creditCardProfileId: Long?,
    val locationId: Long,
    val subscriptionFee: Int,
    val nextPaymentDateString: String?,
    val previousPaymentDate: String?,
    val lastUnsuccessfulPaymentDate: String?,
    val canceledDate: String?,
    val providerId: String?,
    val paymentMethodId: String?,
    val trialStart: String?,
    val trialEnd: String?
)
