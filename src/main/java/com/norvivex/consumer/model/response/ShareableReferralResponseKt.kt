/*
 * Copies code and share link from this referral and the reward pennies from referralInfo into a
 * ReferralToShare.
 */
@file:JvmName("ShareableReferralResponseKt")

package com.norvivex.consumer.model.response

fun ShareableReferralResponse.toReferralToShare(referralInfo: ReferralInfoResponse): ReferralToShare =
        ReferralToShare(
                referralCode = referralCode,
                shareUrl = shareUrl,
                rewardAmountPennies = referralInfo.rewardAmountPennies)
