/*
 * Models a modifier with id, text, description and price, which Gson reads under each
 * SerializedName key. Its questions open the nested MenuItemQuestion and MenuItemAnswer tree below
 * it.
 */
package com.norvivex.consumer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MenuItemModifier(@SerializedName(value = "MenuItemId") val id: Int,
                            @SerializedName(value = "DisplayText") val text: String?,
                            @SerializedName(value = "Description") val description: String?,
                            @SerializedName(value = "Price") val price: Double,
                            @SerializedName(value = "QuestionItems") val questions: List<MenuItemQuestion>) : Serializable
