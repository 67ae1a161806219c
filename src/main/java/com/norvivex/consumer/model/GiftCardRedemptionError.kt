/*
 * Carries the details of a failed gift card redemption: when it failed, its status code, its error
 * and message, and its path.
 */
package com.norvivex.consumer.model

data class GiftCardRedemptionError(val timestamp: String,
                                   val status: Int,
                                   val error: String,
                                   val message: String,
                                   val path: String)
