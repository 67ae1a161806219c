/*
 * Holds a user's shareable referral: its code, share link, creation time and location.
 */
package com.norvivex.consumer.model.response

data class ShareableReferralResponse (
    val id : Int,
    val userId : Int,
    val referralCode : String,
    val shareUrl: String,
    val created : String,
    val locationId : Int
)
