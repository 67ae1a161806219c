/*
 * Request carrying the stored currency amount to redeem, as an Int.
 */
package com.norvivex.consumer.model

data class StoredCurrencyRedemptionRequest(val storedCurrencyAmount: Int)
