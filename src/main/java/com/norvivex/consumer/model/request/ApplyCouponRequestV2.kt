package com.norvivex.consumer.model.request

import java.io.Serializable

/**
 * Carries a coupon code; being Serializable, Java serialization can write it.
 */
class ApplyCouponRequestV2(val couponCode: String) : Serializable
