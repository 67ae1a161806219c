/*
 * Gson fills credit state from capitalized JSON keys: whether credits are applied, the balance,
 * and how much of it was used.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Credit(
    @SerializedName("CreditsApplied")
    val creditsApplied: Boolean,
    @SerializedName("CreditBalance")
    val balance: Double,
    @SerializedName("CreditBalanceUsed")
    val usedBalance: Double
): Serializable
