/*
 * Fetches office and kiosk locations and searches locations by coordinates and address. Single
 * lookups return the API value directly, while the search wraps it in a Result: Success with the
 * list, or Failure holding the HTTP error body text. Only HttpException becomes a Failure; any
 * other exception reaches the caller.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.repository.data.KioskLocation
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject

class OfficeLocationRepository @Inject constructor(
    val apiInterface: FoodsbyApi,
    private val coroutinesApi: CoroutinesApi
) {
    /**
     * Runs the lookup on Dispatchers.IO and resumes the caller with its result.
     */
    suspend fun getLocation(officeId: Int): KioskLocation = withContext(Dispatchers.IO) {
        return@withContext apiInterface.getLocation(officeId)
    }

    suspend fun getKioskLocation(id: Int): KioskLocation = coroutinesApi.getKioskLocation(id)

    suspend fun getLocations(
        latitude: Double,
        longitude: Double,
        fallback: Boolean,
        street: String?,
        city: String?,
        state: String?,
        zip: String?
    ): Result<List<LocationSearchResult>, String?> =
        try {
            Success(
                coroutinesApi.getLocations(
                    latitude,
                    longitude,
                    fallback,
                    street,
                    city,
                    state,
                    zip
                )
            )
        } catch (e: HttpException) {
            // The text is null when the exception has no response or no error body; string() reads
            // the whole body.
            Failure(e.response()?.errorBody()?.string())
        }
}
