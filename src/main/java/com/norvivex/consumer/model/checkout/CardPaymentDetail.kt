/*
 * Holds the external payment id and client secret, which Gson reads from capitalized JSON keys;
 * either one may be null.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardPaymentDetail(
    @SerializedName("ExternalPaymentId")
    val externalPaymentId: String?,
    @SerializedName("ExternalClientSecret")
    val externalClientSecret: String?,
): Serializable
