/*
 * Pairs a menu item id with the autoFavorited flag; there are no SerializedName keys, so Gson
 * mapping would use the property names.
 */
package com.norvivex.consumer.model.checkout

import java.io.Serializable

data class Favorite(
    val menuItemId: Int,
    val autoFavorited: Boolean
): Serializable
