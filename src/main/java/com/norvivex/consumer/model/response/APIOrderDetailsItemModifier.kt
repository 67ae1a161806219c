/*
 * One modifier question on an ordered item, parsed by Gson; its answers list is nullable, so it
 * may be absent.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIOrderDetailsItemModifier(

    @SerializedName("QuestionId")
    val questionId: Int,

    @SerializedName("Depth")
    val depth: Int,

    @SerializedName("Answers")
    val answers: List<APIOrderDetailsItemModifierAnswer>?

) : Serializable
