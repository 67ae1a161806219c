/*
 * Resolves the user's selected kiosk location by racing a network lookup against the stored copy,
 * and saves a new selection. getSelectedLocation starts both tasks in one coroutineScope, takes
 * whichever finishes first, and falls back to the other when the first yields null.
 * setSelectedLocation sends the updated user through UserRepository, then replaces the stored row
 * and notifies the optional delegate, in that order. The network lookup reads the user from the
 * database to find which location id to request.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.db.AppDatabase
import com.norvivex.consumer.repository.db.SelectedLocationDao
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.utils.CrashWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class SelectedLocationRepository(
    @Suppress("MemberVisibilityCanBePrivate") private val appDatabase: AppDatabase,
    private val officeLocationRepository: OfficeLocationRepository,
    private val userRepository: UserRepository,
    private val delegate: SelectedLocationRepositoryDelegate?,
    private val selectedLocationDao: SelectedLocationDao = appDatabase.selectedLocationDao()
) {

    suspend fun getSelectedLocation(): KioskLocation = coroutineScope {
        // Try both API and DB and return the fastest result
        // If the fastest is null (for example: API fails or selected location DB does not exist),
        // wait for the result of the other and try to use its result.
        val apiResult = async {
            // Any Exception from the lookup becomes null, so the race can fall back to the stored
            // value instead of failing the whole scope.
            try {
                fetchSelectedLocationFromApi()
            } catch (e: Exception) {
                null
            }
        }
        val dbResult = async(block = SelectedLocationRepositoryGetSelectedLocationDbLocationClosure2x1(this@SelectedLocationRepository))
        // select resumes with the first deferred to complete and tags its value with the source,
        // so the code below knows which task is still pending.
        val (firstResult, resultSource) = select<Pair<KioskLocation?, SelectedLocationSource>> {
            apiResult.onAwait { Pair(it, SelectedLocationSource.API) }
            dbResult.onAwait { Pair(it, SelectedLocationSource.DB) }
        }

        val location: KioskLocation? = when (resultSource) {
            SelectedLocationSource.API -> {
                // API is fastest
                firstResult ?: dbResult.await()
            }
            SelectedLocationSource.DB -> {
                // DB is fastest
                firstResult?.also { apiResult.cancel() } ?: apiResult.await()
            }
        }

        // Reached only when both tasks produced null.
        return@coroutineScope location ?: throw NoSuchElementException()
    }

    private suspend fun updateUserLocation(location: KioskLocation)  {
        val user = userRepository.getUserFromDb()
        // The user loaded from the database is changed here and then sent whole through
        // storeUserInApi.
        user.updateLocation(location)
        userRepository.storeUserInApi(user)
    }

    suspend fun setSelectedLocation(location: KioskLocation): KioskLocation {
        // TODO: Check for valid response
        updateUserLocation(location)

        // Runs only after updateUserLocation returns, so an exception there skips the local write
        // and the delegate call.
        storeSelectedLocationInDb(location)

        delegate?.selectedLocationChanged(location)

        return location
    }

    fun deleteAllSelectedLocations() {
        selectedLocationDao.deleteAll()
    }

    internal suspend fun fetchSelectedLocationFromDb(): KioskLocation? = selectedLocationDao.getSelectedLocation()

    // region Write to DB

    internal suspend fun storeSelectedLocationInDb(selectedLocation: KioskLocation) = withContext(Dispatchers.IO) {
        try {
            // Delete and insert share one transaction, so a failed insert does not leave the table
            // emptied.
            appDatabase.runInTransaction {
                selectedLocationDao.deleteAll()
                selectedLocationDao.insert(selectedLocation)
            }
        } catch (caught: Throwable) {
            // Errors are logged and swallowed, so setSelectedLocation still notifies the delegate
            // and returns even if this write failed.
            CrashWrapper.logException(caught)
        }
    }

    // endregion

    // region Fetch from API

    internal suspend fun fetchSelectedLocationFromApi(): KioskLocation? {
        val user = userRepository.getUserFromDb()
        // The user's deliveryLocationId is the key passed to getLocation.
        val kioskLocationId = user.deliveryLocationId
        return officeLocationRepository.getLocation(kioskLocationId)
    }

    // endregion

    private enum class SelectedLocationSource {
        /**
         * Records which task won the race in getSelectedLocation.
         */
        API, DB
    }
}
