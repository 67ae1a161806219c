/*
 * Marks whether a user favors one menu item of a menu; Java-serializable.
 */
package com.norvivex.consumer.model

import java.io.Serializable

data class FavoriteItem(val userId: Int,
                        val menuId: Int,
                        val menuItemId: Int,
                        val isFavorite: Boolean) : Serializable
