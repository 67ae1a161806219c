/*
 * Saved payment method; its last four digits come from the card, null without one.
 */
package com.norvivex.consumer.model.response

data class PaymentMethodResponse(var id: Long, var providerId: String, var nickname: String? = null, var paymentMethodType: String, var card: CardResponse? = null) {

  fun lastFourDigits(): String? {
    return card?.lastFour
  }

}
