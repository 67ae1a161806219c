package com.norvivex.consumer

/**
 * A simple data class to represent an error message,
 */
data class ErrorMessage(val message: String, val action: (() -> Unit)? = null) {
    companion object {
        val empty = ErrorMessage("", null)
    }
}
