/*
 * Request payload for one chosen answer; Gson writes answerId under the key AnswerId.
 */
package com.norvivex.consumer.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddMenuItemModifierAnswer(
    @SerializedName("AnswerId")
    val answerId: Int
) : Serializable
