/*
 * Holds one sub-menu parsed by Gson from capitalized JSON keys; menuItems is var, so its list can
 * be replaced after parsing.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class APISubMenu(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("MenuItems") var menuItems: List<APISubMenuItem>
) : Serializable
