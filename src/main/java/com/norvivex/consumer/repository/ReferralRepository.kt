/*
 * Redeems referral codes and builds the referral data to share by combining two API responses.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.model.response.ReferralRedemptionResponse
import com.norvivex.consumer.model.response.ReferralToShare
import com.norvivex.consumer.model.response.toReferralToShare
import kotlinx.coroutines.Deferred
import retrofit2.Response

class ReferralRepository(
    val coroutinesApi: CoroutinesApi
) {
    /**
     * Returns the Deferred unawaited, so the caller must await it to get the response or its
     * error.
     */
    suspend fun redeemReferral(referralCode: String): Deferred<Response<ReferralRedemptionResponse>> =
        coroutinesApi.redeemReferral(referralCode)

    suspend fun getReferralToShare(locationId: Int): ReferralToShare {
        // Both Deferreds are obtained before either is awaited. A failed await throws out of this
        // method uncaught.
        val referralDeferred = coroutinesApi.getReferralInfo(locationId)
        val referralToShareObjectDeferred = coroutinesApi.getReferralToShare()
        val referralToShareObject = referralToShareObjectDeferred.await()
        val referral = referralDeferred.await()
        return referralToShareObject.toReferralToShare(referral)
    }
}
