/*
 * Bundles a dropoff id with its ApplyGiftRequest body so both travel together.
 */
package com.norvivex.consumer.model.checkout

import com.norvivex.consumer.model.request.ApplyGiftRequest

data class ApplyGiftParams(
    val dropoffId: Int,
    val applyGiftRequest: ApplyGiftRequest
)
