package com.norvivex.consumer.repository

import com.norvivex.consumer.repository.data.KioskLocation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the selected location from the database; any failure yields `null` instead of throwing.
 */
internal class SelectedLocationRepositoryGetSelectedLocationDbLocationClosure2x1(
    private val repository: SelectedLocationRepository,
) : suspend (CoroutineScope) -> KioskLocation? {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(scope: CoroutineScope): KioskLocation? {
        return try {
            repository.fetchSelectedLocationFromDb()
        } catch (e: Exception) {
            null
        }
    }
}
