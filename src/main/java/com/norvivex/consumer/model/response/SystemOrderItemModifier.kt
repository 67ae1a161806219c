/*
 * Gson fills one order item modifier from the JSON keys named in each SerializedName: its depth,
 * its id and its list of chosen answers.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SystemOrderItemModifier(
    @SerializedName("Depth") val depth: Int,
    @SerializedName("OrderItemModifierId") val orderItemModifierId: Int,
    @SerializedName("Answers") var answers: List<SystemOrderItemModifierAnswer> = arrayListOf()
) : Serializable
