/*
 * Validates the email for a password-reset request, trimming it once at construction. validate
 * returns a one-element list with the email result, and the deprecated getErrorMessage returns
 * only the message. Both allow up to 191 characters.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R

class ForgotPasswordValidator(email: String) {

    /**
     * Only the constructor argument is trimmed; a value assigned to this property later is used as
     * given.
     */
    var email = email.trim()

    fun isValid() = email.isNotEmpty() && emailLengthIsCorrect()

    fun validate(resources: Resources): List<ValidationResult> {
        return listOf(getEmailValidationResult(resources))
    }

    private fun getEmailValidationResult(resources: Resources): ValidationResult {
        return if (email.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.EMAIL,
                resources.getString(R.string.reset_password_field_empty)
            )
        } else if (emailLengthIsCorrect()) {
            ValidationResult(Validity.VALID, ValidatedField.EMAIL, null)
        } else {
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.EMAIL,
                resources.getQuantityString(
                    R.plurals.email_max_length_validation_error,
                    191,
                    191
                )
            )
        }
    }

    @Deprecated("move to the new, more fine-grained validate method")
    fun getErrorMessage(resources: Resources): String? {
        return when {
            email.isEmpty() -> resources.getString(R.string.reset_password_field_empty)
            !emailLengthIsCorrect() -> resources.getQuantityString(
                R.plurals.email_max_length_validation_error,
                191,
                191
            )
            else -> null
        }
    }

    /**
     * Inclusive limit: 191 characters pass and 192 fail. The same 191 is passed as the plural
     * quantity and the format argument in the messages.
     */
    private fun emailLengthIsCorrect() = email.length <= 191 && email.isNotEmpty()
}
