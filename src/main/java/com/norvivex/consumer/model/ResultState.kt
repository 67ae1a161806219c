/*
 * A result that is loading, failed with a message, or successful with data, each built by a
 * companion factory.
 */
package com.norvivex.consumer.model

sealed class ResultState<T> {
    /**
     * A plain class, so separate Loading instances never compare equal.
     */
    class Loading<T> : ResultState<T>()
    data class Failed<T>(val message: String) : ResultState<T>()
    data class Success<T>(val data: T) : ResultState<T>()

    companion object {
        fun <T> loading(): Loading<T> = Loading()

        fun <T> success(data: T): Success<T> = Success(data)

        fun <T> failed(message: String): Failed<T> = Failed(message)
    }
}
