/*
 * Maps server referral error codes to string resources and turns them into messages for the user.
 * fromErrorString matches a known code, and getUserFacingErrorFromString falls back to the general
 * error resource when none matches.
 */
package com.norvivex.consumer.model.response

import android.content.Context
import com.norvivex.consumer.R

enum class ReferralFailureReasons (val value: String, val userFacingError: Int) {
    REFERRAL_NOT_FOUND("REFERRAL_NOT_FOUND", R.string.referral_redemption_general_error),
    CANNOT_REDEEM_OWN_CODE("CANNOT_REDEEM_OWN_CODE", R.string.referral_redemption_own_code_error),
    HAS_PREVIOUS_ORDERS("HAS_PREVIOUS_ORDERS", R.string.referral_redemption_previous_orders_error),
    HAS_PREVIOUS_REDEMPTION("HAS_PREVIOUS_REDEMPTION", R.string.referral_redemption_previous_redemptions_error);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "referral_not_found" returns null.
         */
        fun fromErrorString(stringValue: String): ReferralFailureReasons? {
            return when (stringValue) {
                REFERRAL_NOT_FOUND.value -> REFERRAL_NOT_FOUND
                CANNOT_REDEEM_OWN_CODE.value -> CANNOT_REDEEM_OWN_CODE
                HAS_PREVIOUS_ORDERS.value -> HAS_PREVIOUS_ORDERS
                HAS_PREVIOUS_REDEMPTION.value -> HAS_PREVIOUS_REDEMPTION
                else -> {
                    // Unknown error code; return null.
                    null
                }
            }
        }

        /**
         * This is the same resource as REFERRAL_NOT_FOUND, so unknown codes and a missing referral
         * read alike.
         */
        val genericFailureUserFacingError: Int
            get() = R.string.referral_redemption_general_error

        /**
         * Needs a Context to turn the resource id into text.
         */
        fun getUserFacingErrorFromString(stringValue: String, context: Context): String {
            return context.getString(fromErrorString(stringValue)?.userFacingError ?: genericFailureUserFacingError)
        }
    }
}
