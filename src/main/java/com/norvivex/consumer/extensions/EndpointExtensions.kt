package com.norvivex.consumer.extensions

import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.Response
import java.io.IOException

/**
 * Calls an endpoint with the given parameter: Success with the body, or Failure with the HTTP status code (callers compare it, e.g. "400")
 */
@Suppress("UNCHECKED_CAST")
suspend fun <P, R> invokeEndpoint(param: P, call: suspend (P) -> Response<R>): Result<R, String> =
    try {
        val response = call(param)
        if (response.isSuccessful) {
            Success(response.body() ?: Unit as R)
        } else {
            Failure(response.code().toString())
        }
    } catch (e: IOException) {
        Failure(e.localizedMessage ?: e.toString())
    }

@JvmName("invokeEndpointOn")
suspend fun <P, R> P.invokeEndpoint(call: suspend (P) -> Response<R>): Result<R, String> = invokeEndpoint(this, call)
