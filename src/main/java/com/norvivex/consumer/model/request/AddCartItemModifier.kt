/*
 * One modifier question in an add-to-cart request: the question id, its depth and the answers
 * chosen for it, under Gson field names.
 */
package com.norvivex.consumer.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCartItemModifier (
        @SerializedName("QuestionId") val questionId: Int,
        @SerializedName("Depth") val depth: Int,
        @SerializedName("Answers") val answers: List<AddCartAnswer>
) : Serializable
