/*
 * Error payload fields for a failed referral redemption.
 */
package com.norvivex.consumer.model.response

data class ReferralRedemptionError(
        val timestamp: String,
        val status: Int,
        val error: String,
        val message: String,
        val path: String
)
