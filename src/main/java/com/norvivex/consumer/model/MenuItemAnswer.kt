/*
 * Models one answer to a menu question, which Gson reads under each SerializedName key. With
 * MenuItemQuestion, whose answers hold further questions, it builds a nested tree, and both types
 * are Java-serializable.
 */
package com.norvivex.consumer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MenuItemAnswer(@SerializedName(value = "AnswerId") val id: Int,
                          @SerializedName(value = "DisplayText") val text: String?,
                          @SerializedName(value = "Depth") val depth: Int,
                          @SerializedName(value = "ShowAsRadio") val isRadioSelection: Boolean,
                          @SerializedName(value = "Price") val price: Double,
                          @SerializedName(value = "QuestionItems") val questions: List<MenuItemQuestion>) : Serializable
