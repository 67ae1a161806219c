/*
 * Referral code and share link, with the reward in pennies.
 */
package com.norvivex.consumer.model.response

data class ReferralToShare(
        val referralCode: String,
        val shareUrl: String,
        val rewardAmountPennies: Int)
