package com.norvivex.consumer.validator

/**
 * Identifies which form input a ValidationResult describes.
 */
enum class ValidatedField {

    EMAIL, FIRST_NAME, LAST_NAME, PHONE_NUMBER, PASSWORD, FROM_PASSWORD, TO_PASSWORD,
    CONFIRM_PASSWORD, CREDIT_AMOUNT, FEEDBACK
}
