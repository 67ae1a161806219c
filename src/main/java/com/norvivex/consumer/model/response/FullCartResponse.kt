/*
 * Pairs a cart header with its invoice, mapping the capitalized JSON keys onto lowercase
 * properties through @SerializedName.
 */
package com.norvivex.consumer.model.response

import com.norvivex.consumer.model.checkout.FullCartHeader
import com.norvivex.consumer.model.checkout.Invoice
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if FullCartHeader and Invoice are Serializable
 * too.
 */
data class FullCartResponse (
  @SerializedName("Header") val header: FullCartHeader,
  @SerializedName("Invoice") val invoice: Invoice
) : Serializable
