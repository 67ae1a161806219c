/*
 * Wraps the single gift card code sent to ask for a redemption.
 */
package com.norvivex.consumer.model

data class GiftCardRedemptionRequest(val giftCardCode: String)
