/*
 * Checks a password-change form of current, new and confirmation passwords, read from mutable
 * properties on every call. isValid gives one pass/fail answer. validate gives one
 * ValidationResult per field in the order current, new, confirm, with a localized message only
 * when that field fails. The deprecated getErrorMessage gives just the first failing message. The
 * current password is only checked for presence, while the length and match rules apply to the new
 * and confirmation passwords.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R

class ChangePasswordValidator(
    var fromPassword: String,
    var toPassword: String,
    var confirmPassword: String
) {

    /**
     * True only if all three fields are non-empty, the new and confirmation passwords are equal,
     * and the new one is 8 to 64 characters long.
     */
    fun isValid() = requiredFieldsExist() && passwordsMatch() && passwordLengthIsCorrect()

    fun validate(resources: Resources): List<ValidationResult> {
        return listOf(
            getFromPasswordValidationResult(resources),
            getToPasswordValidationResult(resources),
            getConfirmPasswordValidationResult(resources)
        )
    }

    private fun getFromPasswordValidationResult(resources: Resources): ValidationResult {
        return if (fromPassword.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.FROM_PASSWORD,
                resources.getString(R.string.validation_enter_current_password)
            )
        } else {
            ValidationResult(Validity.VALID, ValidatedField.FROM_PASSWORD, null)
        }
    }

    private fun getToPasswordValidationResult(resources: Resources): ValidationResult {
        return if (toPassword.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.TO_PASSWORD,
                resources.getString(R.string.validation_enter_password)
            )
        } else if (!passwordLengthIsCorrect()) {
            // Length is judged on the new password alone, and a mismatch is reported on the
            // confirm field instead. So new "abc" with confirm "abc" gives an invalid new password
            // but a valid confirmation.
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.TO_PASSWORD,
                resources.getString(R.string.validation_password_length)
            )
        } else {
            ValidationResult(Validity.VALID, ValidatedField.TO_PASSWORD, null)
        }
    }

    private fun getConfirmPasswordValidationResult(resources: Resources): ValidationResult {
        return if (confirmPassword.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.CONFIRM_PASSWORD,
                resources.getString(R.string.validation_confirm_password)
            )
        } else if (!passwordsMatch()) {
            // Reached only when the confirmation is non-empty, so an empty one is reported as
            // missing rather than mismatched.
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.CONFIRM_PASSWORD,
                resources.getString(R.string.validation_passwords_match)
            )
        } else {
            ValidationResult(Validity.VALID, ValidatedField.CONFIRM_PASSWORD, null)
        }
    }

    @Deprecated("move to the new, more fine-grained validation method")
    fun getErrorMessage(resources: Resources): String? {
        // Returns the message of the first failing check in the order shown, so a mismatch hides a
        // length error: new "abc" with confirm "abd" yields only the match message. Null means
        // every check passed.
        return when {
            fromPassword.isEmpty() -> resources.getString(R.string.validation_enter_current_password)
            toPassword.isEmpty() -> resources.getString(R.string.validation_enter_password)
            confirmPassword.isEmpty() -> resources.getString(R.string.validation_confirm_password)
            !passwordsMatch() -> resources.getString(R.string.validation_passwords_match)
            !passwordLengthIsCorrect() -> resources.getString(R.string.validation_password_length)
            else -> null
        }
    }

    private fun requiredFieldValues() = listOf(fromPassword, toPassword, confirmPassword)

    private fun requiredFieldsExist(): Boolean {
        val emptyFields = requiredFieldValues().filter { it.isEmpty() }
        return emptyFields.isEmpty()
    }

    private fun passwordsMatch() = toPassword == confirmPassword

    private fun passwordLengthIsCorrect(): Boolean {
        // Inclusive bounds: 8 and 64 characters pass, 7 and 65 fail.
        return toPassword.length in 8..64
    }

}
