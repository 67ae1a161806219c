/*
 * Holds one subscription record, with helpers that turn its cent fee into local currency text and
 * its next payment date into month/day/year text with slashes.
 */
package com.norvivex.consumer.model

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class SubscriptionResponse(
    val id: Long,
    val userId: Long,
    val status: SubscriptionStatus,
    val creditCardProfileId: Long?,
    val creditCardLastFour: String?,
    val locationId: Long,
    val subscriptionFee: Int,
    val nextPaymentDate: String?,
    val previousPaymentDate: String?,
    val lastUnsuccessfulPaymentDateString: String?,
    val canceledDate: String?,
    val paymentMethodId: String?,
    val trialStart: String?,
    val trialEnd: String?
) {
    // subscriptionFee is in cents
    fun getFormattedSubscriptionFee(): String {
        // Dividing by 100.0 keeps the fraction, so 1999 becomes 19.99 before formatting in the
        // default locale's currency.
        return NumberFormat.getCurrencyInstance().format(subscriptionFee / 100.0)
    }
    fun getPaymentDate(): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A null next payment date gives null, and text that does not start in yyyy-MM-dd form
        // makes parse throw.
        val date: Date? = nextPaymentDate?.let { sdf.parse(it) }
        val sdf2 = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
        return date?.let { sdf2.format(it) }?.replace("-", "/")
    }
}
