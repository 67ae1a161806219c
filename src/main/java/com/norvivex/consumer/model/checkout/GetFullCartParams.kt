/*
 * Carries a dropoff id together with the skipDeliveryCalc flag as one value.
 */
package com.norvivex.consumer.model.checkout

data class GetFullCartParams(
    val dropoffId: Int,
    val skipDeliveryCalc: Boolean
)
