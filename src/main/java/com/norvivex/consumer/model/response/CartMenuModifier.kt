/*
 * Pairs the chosen answers of one cart modifier, each wrapping a CartMenuItem, with its depth.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CartMenuModifier(
    @SerializedName("Answers") val answers: List<CartMenuRoot>,
    @SerializedName("Depth") val depth: Int
) : Serializable
