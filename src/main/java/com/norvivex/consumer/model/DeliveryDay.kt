/*
 * Groups the deliveries and favorite counts belonging to one calendar date.
 */
package com.norvivex.consumer.model

import java.io.Serializable
import java.util.Date

data class DeliveryDay (
	val date: Date,
	val offset: Int,
	val deliveries: List<Delivery>,
	val favoriteCounts: List<FavoriteCount>) : Serializable
