/*
 * Declares the callback run when adding a card is clicked, given a nullable cardSize.
 */
package com.norvivex.consumer.ui.checkout.payment

interface CheckoutDelegate {
    fun onAddCardClicked(cardSize: Int?)
}
