/*
 * Gson-decoded menu, where "MenuId" fills id and "SubMenus" fills the list of APISubMenu entries.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class APIMenu(
    @SerializedName("MenuId") val id: Int,
    @SerializedName("SubMenus") val subMenus: List<APISubMenu>
) : Serializable
