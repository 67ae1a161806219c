/*
 * Validates a new password on the reset screen, held in an immutable property. isValid and
 * validate apply the same rules, and validate returns one ValidationResult that reports missing,
 * then out of range, then valid.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R

class ResetPasswordValidator(val password: String) {

    fun isValid() = requiredFieldExists() && passwordLengthIsCorrect()

    fun validate(resources: Resources): ValidationResult = resetPasswordValidationResult(resources)

    private fun requiredFieldExists() = password.isNotEmpty()

    private fun passwordLengthIsCorrect(): Boolean {
        // Inclusive range: 8 and 64 characters pass, while 7 or 65 fail.
        return password.length in 8..64
    }

    private fun resetPasswordValidationResult(resources: Resources): ValidationResult {
        return when {
            password.isEmpty() -> ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.PASSWORD,
                resources.getString(R.string.login_password_required)
            )
            !passwordLengthIsCorrect() -> ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.PASSWORD,
                resources.getString(R.string.login_password_characters, 8)
            )
            else -> ValidationResult(Validity.VALID, ValidatedField.PASSWORD, null)
        }
    }

}
