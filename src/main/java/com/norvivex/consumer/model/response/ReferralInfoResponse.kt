/*
 * Referral details for a market, with the reward amount in pennies.
 */
package com.norvivex.consumer.model.response

data class ReferralInfoResponse(val marketId: Int, val achievementName: String?, val rewardAmountPennies: Int)
