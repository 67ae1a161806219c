/*
 * Pairs a menu id with a count and supports Java serialization.
 */
package com.norvivex.consumer.model

import java.io.Serializable

data class FavoriteCount(val menuId: Int, val count: Int) : Serializable
