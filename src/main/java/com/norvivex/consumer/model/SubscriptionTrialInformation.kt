/*
 * Pairs a trial length with the unit it is counted in.
 */
package com.norvivex.consumer.model

data class SubscriptionTrialInformation(
    val length: Int,
    val unit: SubscriptionTrialUnit
)
