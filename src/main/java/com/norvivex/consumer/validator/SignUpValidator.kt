/*
 * Checks a sign-up form's email, password and confirmation password, either as one pass/fail
 * answer (isValid) or as one ValidationResult per field with a localized error message (validate).
 * Both paths read the three mutable properties at call time, so changing a property between calls
 * changes the outcome. Each per-field builder tests its conditions in a fixed order and reports
 * the first one that fails; if none fails it returns VALID with a null message.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R
import java.util.regex.Pattern

class SignUpValidator(
    var email: String,
    var password: String,
    var confirmPassword: String
) {

    private val emailPattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    /**
     * True only when no field is empty, the email is 1–191 characters and matches the pattern,
     * both passwords are equal, and the password is 8–64 characters; && stops at the first failing
     * check.
     */
    fun isValid(): Boolean =
        requiredFieldsExist() && emailLengthIsCorrect() && emailIsValid() && passwordsMatch() &&
                passwordLengthIsCorrect()

    /**
     * Always returns three results in the order email, password, confirmation. Each is built
     * independently, so several fields can carry errors at once.
     */
    fun validate(resources: Resources) = listOf(
        getEmailValidationResult(resources),
        getPasswordValidationResult(resources),
        getPasswordsMatchValidationResult(resources)
    )

    private fun getEmailValidationResult(resources: Resources): ValidationResult {
        val validationResult: ValidationResult
        when {
            email.isEmpty() -> {
                val errorMessage = resources.getString(R.string.validation_email_required)
                validationResult = ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.EMAIL,
                    errorMessage
                )
            }
            // The pattern is checked before length, so an over-long address that also fails the
            // pattern gets the invalid-format message rather than the length message.
            !emailIsValid() -> {
                val errorMessage = resources.getString(R.string.validation_email_invalid)
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.EMAIL,
                    errorMessage
                )
            }
            !emailLengthIsCorrect() -> {
                val errorMessage = resources.getString(R.string.validation_email_characters,
                    191
                )
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.EMAIL,
                    errorMessage
                )
            }
            else -> {
                validationResult = ValidationResult(
                    Validity.VALID,
                    ValidatedField.EMAIL,
                    null
                )
            }
        }
        return validationResult
    }

    private fun getPasswordValidationResult(resources: Resources): ValidationResult {
        val validationResult: ValidationResult
        when {
            password.isEmpty() -> {
                val errorMessage = resources.getString(R.string.validation_password_required)
                validationResult = ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.PASSWORD,
                    errorMessage
                )
            }
            // Rejects anything outside MINIMUM_PASSWORD_LENGTH..MAXIMUM_PASSWORD_LENGTH; for
            // example "abc1234" (7 characters) lands here.
            !passwordLengthIsCorrect() -> {
                val errorMessage = resources.getString(R.string.validation_password_characters,
                    MINIMUM_PASSWORD_LENGTH
                )
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.PASSWORD,
                    errorMessage
                )
            }
            else -> {
                validationResult = ValidationResult(
                    Validity.VALID,
                    ValidatedField.PASSWORD,
                    null
                )
            }
        }
        return validationResult
    }

    private fun getPasswordsMatchValidationResult(resources: Resources): ValidationResult {
        val validationResult: ValidationResult
        when {
            // An empty confirmation is reported as missing even when the password is also empty,
            // because this branch runs before the match check.
            confirmPassword.isEmpty() -> {
                val errorMessage = resources.getString(R.string.validation_signup_confirm)
                validationResult = ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.CONFIRM_PASSWORD,
                    errorMessage
                )
            }
            // Exact, case-sensitive comparison with password, so "Secret123" against "secret123"
            // lands here.
            !passwordsMatch() -> {
                val errorMessage = resources.getString(R.string.validation_signup_match)
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.CONFIRM_PASSWORD,
                    errorMessage
                )
            }
            else -> {
                validationResult = ValidationResult(
                    Validity.VALID,
                    ValidatedField.CONFIRM_PASSWORD,
                    null
                )
            }
        }
        return validationResult
    }

    /**
     * Yields only the first failing message across all fields, in this order, or null when every
     * check passes.
     */
    @Deprecated("use the new validation results method instead")
    fun getErrorMessage(resources: Resources) = when {
        email.isEmpty() -> resources.getString(R.string.validation_email_required)
        password.isEmpty() -> resources.getString(R.string.validation_password_required)
        confirmPassword.isEmpty() -> resources.getString(R.string.validation_signup_confirm)
        !emailLengthIsCorrect() -> resources.getString(R.string.validation_email_characters,
            191
        )
        !passwordsMatch() -> resources.getString(R.string.validation_signup_match)
        !passwordLengthIsCorrect() -> resources.getString(R.string.validation_password_characters,
            MINIMUM_PASSWORD_LENGTH
        )
        else -> null
    }

    private fun requiredFieldValues(): List<String> = listOf(email, password, confirmPassword)

    /**
     * True only when none of the three values is empty; a whitespace-only value counts as present.
     */
    private fun requiredFieldsExist() =
        requiredFieldValues()
            .filter { it.isEmpty() }
            .size == 0

    /**
     * Accepts 1 to 191 characters, so an empty email also fails here.
     */
    private fun emailLengthIsCorrect() =
        email.length <= 191 && email.isNotEmpty()

    private fun passwordsMatch() = password == confirmPassword

    private fun passwordLengthIsCorrect() = password.length >= MINIMUM_PASSWORD_LENGTH &&
            password.length <= MAXIMUM_PASSWORD_LENGTH

    /**
     * matches() requires the whole string to fit the pattern, so trailing text such as a space
     * makes it fail.
     */
    private fun emailIsValid() = emailPattern.matcher(email).matches()
}
