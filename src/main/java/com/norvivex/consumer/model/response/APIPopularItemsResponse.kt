/*
 * Popular-items reply for one menu; Gson reads its JSON "MenuId" key into menuItemId, alongside
 * the list of item ids.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIPopularItemsResponse(

    @SerializedName("MenuId")
    val menuItemId: Int,

    @SerializedName("PopularItems")
    val popularItems: List<APIPopularMenuItemId>

) : Serializable
