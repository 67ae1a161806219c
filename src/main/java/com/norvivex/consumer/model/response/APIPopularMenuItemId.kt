/*
 * Wraps one menu item id from an entry in the popular items list.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIPopularMenuItemId(

    @SerializedName("MenuItemId")
    val menuItemId: Int

) : Serializable
