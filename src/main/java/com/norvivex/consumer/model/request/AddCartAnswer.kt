/*
 * One chosen modifier answer, sent by its id in cart requests.
 */
package com.norvivex.consumer.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCartAnswer (@SerializedName("AnswerId") val answerId: Int) : Serializable
