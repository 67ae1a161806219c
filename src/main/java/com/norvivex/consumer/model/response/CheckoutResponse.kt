/*
 * Carries a finished checkout's order id and its list of favorites.
 */
package com.norvivex.consumer.model.response

import com.norvivex.consumer.model.checkout.Favorite

import java.io.Serializable

data class CheckoutResponse(
	val favoriteInfo: List<Favorite>,
	val orderId: Int
) : Serializable
