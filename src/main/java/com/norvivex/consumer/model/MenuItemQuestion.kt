/*
 * Models one question on a menu item, which Gson reads under each SerializedName key, with minimum
 * and maximum selection counts for its answers.
 */
package com.norvivex.consumer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each answer may hold further questions, so the tree recurses through MenuItemAnswer.
 */
data class MenuItemQuestion(@SerializedName(value = "QuestionId") val id: Int,
                            @SerializedName(value = "DisplayText") val text: String?,
                            @SerializedName(value = "MinimumSelection") val minimumSelection: Int,
                            @SerializedName(value = "MaximumSelection") val maximumSelection: Int,
                            @SerializedName(value = "AnswerItems") val answers: List<MenuItemAnswer>) : Serializable
