/*
 * Builds ApiException messages from an HTTP status line or a thrown error.
 */
package com.norvivex.consumer.viewmodel

import java.io.IOException
import okhttp3.Response

/**
 * Wraps HTTP responses or network based errors that a repository may throw back.
 */
class ApiException(message: String, cause: Throwable?) : RuntimeException(message, cause) {
    companion object {
        fun httpError(response: Response): ApiException {
            // Message is the status code and reason phrase, such as "404 Not Found", with no cause
            // because nothing was thrown.
            return ApiException("${response.code()} ${response.message()}", null)
        }

        fun networkError(exception: IOException): ApiException {
            // Keeps the IOException as the cause and falls back to fixed text when it has no
            // message.
            return ApiException(exception.message ?: "Unknown Message", exception)
        }

        fun unknownError(exception: Throwable): ApiException {
            return ApiException(exception.message ?: "Unknown Message", exception)
        }
    }
}
