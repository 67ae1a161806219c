/*
 * Outcome of a redemption; type and reward may each be absent.
 */
package com.norvivex.consumer.model.response

data class ReferralRedemptionResponse(val type: ReferralRedemptionType?, val reward: Int?)
