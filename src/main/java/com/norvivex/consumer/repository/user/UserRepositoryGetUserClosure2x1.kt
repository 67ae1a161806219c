/*
 * Reads the user from the local database and the API at the same time and emits them into the flow
 * built by UserRepository.getUser, reporting any failure to the callback instead of throwing.
 */
package com.norvivex.consumer.repository.user

import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.viewmodel.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryGetUserClosure2x1(
    private val collector: FlowCollector<User>,
    private val repository: UserRepository,
    private val callback: ((ApiException) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    // Emits the stored user first, then the user from the API.
    override suspend fun invoke(scope: CoroutineScope) {
        // Both async blocks start before either await, so the database read and the network call
        // overlap.
        val dbDeferred = scope.async {
            try { repository.getUserFromDb() }
            catch (e: Exception) { repository.handleErrorCallback(e, callback); null }
        }
        val apiDeferred = scope.async {
            // getUserFromApi also writes the fetched user into the database.
            try { repository.getUserFromApi() }
            catch (e: Exception) { repository.handleErrorCallback(e, callback); null }
        }
        val dbUser = dbDeferred.await()?.also { collector.emit(it) }

        apiDeferred.await()?.also {
            // Waiting the debounce time after a stored user spaces the two emissions for the
            // debounce in getUser.
            dbUser?.let { delay(REPOSITORY_DEBOUNCE_TIME) }
            collector.emit(it)
        }
    }
}
