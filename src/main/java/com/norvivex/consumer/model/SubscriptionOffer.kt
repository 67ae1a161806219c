/*
 * Pairs an offer price with optional trial details.
 */
package com.norvivex.consumer.model

import java.math.BigDecimal
import java.text.NumberFormat

data class SubscriptionOffer(
    val price: BigDecimal,
    val trialInformation: SubscriptionTrialInformation?
) {
    /**
     * Recomputed on each read with the default locale's currency format, so the text varies by
     * locale.
     */
    val subscriptionFee: String
        get() = NumberFormat.getCurrencyInstance().format(price)
}
