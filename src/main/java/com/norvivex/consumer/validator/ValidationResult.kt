package com.norvivex.consumer.validator

/**
 * Pairs a field with its validity; errorMessage is null when VALID.
 */
data class ValidationResult(
    val validity: Validity,
    val validatedField: ValidatedField,
    val errorMessage: String?
)
