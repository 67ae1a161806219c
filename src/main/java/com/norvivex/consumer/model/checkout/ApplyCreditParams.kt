/*
 * Bundles a dropoff id with its ApplyCreditRequest body so both travel together.
 */
package com.norvivex.consumer.model.checkout

import com.norvivex.consumer.model.request.ApplyCreditRequest

data class ApplyCreditParams(
    val dropoffId: Int,
    val applyCreditRequest: ApplyCreditRequest
)
