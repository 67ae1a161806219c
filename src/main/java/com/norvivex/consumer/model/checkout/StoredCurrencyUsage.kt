/*
 * Balances arrive as integer cents. Both helpers divide by 100.0 to give whole units, so 1250
 * becomes 12.5.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName

data class StoredCurrencyUsage (
    @SerializedName("StoredCurrencyApplied")
    val storedCurrencyApplied : Boolean,
    @SerializedName("StoredCurrencyBalance")
    val storedCurrencyBalance : Int,
    @SerializedName("StoredCurrencyBalanceUsed")
    val storedCurrencyBalanceUsed : Int
) {
    fun currencyBalance() = storedCurrencyBalance / 100.0
    fun currencyBalanceUsed() = storedCurrencyBalanceUsed / 100.0
}
