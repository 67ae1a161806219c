/*
 * Holds Gson-parsed subscription settings and derives a readable trial phrase from the trial count
 * and unit; trialText spells counts two to nine as words, leaves zero and one without a number,
 * and pluralises the unit above one.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class SubscriptionDetails(@SerializedName("IsSubscriptionEnabled")val isSubscriptionEnabled: Boolean,
                               @SerializedName("SubscriptionFee")val subscriptionFee: BigDecimal?,
                               @SerializedName("TrialSubscriptionUnit") var trialSubscriptionUnit: String?,
                               @SerializedName("TrialSubscriptionValue") var trialSubscriptionValue: Int?,
                               @SerializedName("TrialSubscriptionText") val trialSubscriptionText: String?) : Serializable {

    val trialText: String
        get() {
            var text = ""
            // A missing trial count yields an empty phrase.
            if (trialSubscriptionValue == null) {
                return text
            }
            when(trialSubscriptionValue) {
                // Zero or one leaves the number out, so value 1 with unit "day" gives "first day".
                0,1 -> text = ""
                2 -> text = "two"
                3 -> text = "three"
                4 -> text = "four"
                5 -> text = "five"
                6 -> text = "six"
                7 -> text = "seven"
                8 -> text = "eight"
                9 -> text = "nine"
                else -> text = trialSubscriptionValue.toString()
            }

            var unit: String? = trialSubscriptionUnit

            // Pluralises by appending "s", so value 3 with unit "month" gives "first three months"
            // and value 12 with unit "week" gives "first 12 weeks".
            if (trialSubscriptionValue!! > 1) unit = "${trialSubscriptionUnit}s"

            if (text.isNotEmpty()) text = "first $text $unit" else text = "first $unit"

            return text
        }

}
