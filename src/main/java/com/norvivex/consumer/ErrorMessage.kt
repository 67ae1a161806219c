package com.norvivex.consumer

/**
 * A simple data class to represent an error message,
 */
data class ErrorMessage(val message: String, val retry: (() -> Unit)?) {
    companion object {
        val Empty = ErrorMessage("", null)
    }
}
