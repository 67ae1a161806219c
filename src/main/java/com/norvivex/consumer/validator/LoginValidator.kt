/*
 * Validates a login form's email and password, read from mutable properties on each call. isValid
 * requires both to be non-empty, the email to be at most 191 characters, and the password to be at
 * least LEGACY_PASSWORD_LENGTH_FOR_LOGIN characters. validate returns the email result and then
 * the password result, each missing, invalid with a localized message, or valid without one.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R

class LoginValidator(
    var email: String,
    var password: String
) {

    fun isValid(): Boolean {
        return requiredFieldsExist() && emailLengthIsCorrect() && passwordLengthIsCorrect()
    }

    fun validate(resources: Resources): List<ValidationResult> {
        return listOf(
            getEmailValidationResult(resources),
            getPasswordValidationResult(resources)
        )
    }

    private fun getEmailValidationResult(resources: Resources): ValidationResult {
        return if (email.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.EMAIL,
                resources.getString(R.string.login_email_required)
            )
        } else if (emailLengthIsCorrect()) {
            ValidationResult(Validity.VALID, ValidatedField.EMAIL, null)
        } else {
            // The 191 limit is passed as a format argument to the string resource.
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.EMAIL,
                resources.getString(R.string.validation_email_characters, 191)
            )
        }
    }

    private fun getPasswordValidationResult(resources: Resources): ValidationResult {
        return if (password.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.PASSWORD,
                resources.getString(R.string.login_password_required)
            )
        } else if (passwordLengthIsCorrect()) {
            ValidationResult(Validity.VALID, ValidatedField.PASSWORD, null)
        } else {
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.PASSWORD,
                resources.getString(
                    R.string.login_password_characters,
                    8
                ),
            )
        }
    }

    private fun requiredFieldValues() =
        listOf(email, password)

    private fun requiredFieldsExist(): Boolean {
        val emptyFields = requiredFieldValues().filter { it.isEmpty() }
        return emptyFields.isEmpty()
    }

    private fun emailLengthIsCorrect() = (email.length <= 191) && email.isNotEmpty()

    /**
     * Only a lower bound applies here: with the minimum of 6, "abcde" fails and "abcdef" passes,
     * and no maximum length is checked at login.
     */
    private fun passwordLengthIsCorrect() =
        password.length >= LEGACY_PASSWORD_LENGTH_FOR_LOGIN

}

/**
 * Top-level constant visible across the package; it sets the minimum password length that
 * passwordLengthIsCorrect checks at login.
 */
const val LEGACY_PASSWORD_LENGTH_FOR_LOGIN = 6
