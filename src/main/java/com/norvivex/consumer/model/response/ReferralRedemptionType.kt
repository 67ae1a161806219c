/*
 * Builds the success message shown after redeeming a referral. A null type gives the generic
 * message, a null or zero amount gives the type's no-amount message, and any other amount is
 * formatted as currency and put into the type's message.
 */
package com.norvivex.consumer.model.response

import android.content.Context
import com.norvivex.consumer.R
import com.google.gson.annotations.SerializedName
import java.text.NumberFormat

enum class ReferralRedemptionType (val value: String, val quantityUserFacingMessage: Int, val noQuantityUserFacingMessage: Int) {

    @SerializedName("DAILY")
    DAILY("DAILY", R.string.referral_redemption_daily_success_message_with_amount, R.string.referral_redemption_daily_success_message_without_amount);

    companion object {
        private val genericUserFacingSuccessMessage: Int
            get() {
                return R.string.referral_redemption_general_success_message
            }

        fun getUserFacingSuccessString(amount: Int?, type: ReferralRedemptionType?, context: Context): String {
            return if (type == null) {
                context.getString(genericUserFacingSuccessMessage)
            } else {
                if (amount == null || amount == 0) {
                    context.getString(type.noQuantityUserFacingMessage)
                } else { // Convert penny amount back to dollars
                    // For example, 1250 pennies becomes 12.5, formatted in the device locale's
                    // currency, such as $12.50.
                    context.getString(type.quantityUserFacingMessage, (NumberFormat.getCurrencyInstance().format(amount / 100.0)))
                }
            }
        }
    }
}
