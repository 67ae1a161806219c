/*
 * Gson fills coupon state from capitalized JSON keys; only the code may be null, while the applied
 * flag, amount and IsEPP flag are primitives.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Coupon(
    @SerializedName("CouponApplied")
    val isCouponApplied: Boolean,
    @SerializedName("CouponCode")
    val code: String?,
    @SerializedName("CouponAmount")
    val amount: Double,
    @SerializedName("IsEPP")
    val isEPP: Boolean
): Serializable
