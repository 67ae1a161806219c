/*
 * Bundles a dropoff id with its ApplyCouponRequestV2 body so both travel together.
 */
package com.norvivex.consumer.model.checkout

import com.norvivex.consumer.model.request.ApplyCouponRequestV2

data class ApplyCouponParams(
    val dropoffId: Int,
    val applyCouponRequest: ApplyCouponRequestV2
)
