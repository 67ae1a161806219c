/*
 * Pairs a redeemed gift card code with its amount, held as an integer.
 */
package com.norvivex.consumer.model

data class GiftCardRedemptionResponse(val giftCardCode: String, val amount: Int)
