/*
 * Unchecked exception carrying validation errors; errorDisplay shows only the first error's
 * message, falling back to fixed text when the list is null or empty.
 */
package com.norvivex.consumer

class ValidationException (private val validationErrors: ValidationErrors) : RuntimeException() {
    fun errorDisplay(): String {
        return validationErrors.validationErrors?.firstOrNull()?.message ?: "Validation error occurred"
    }
}
