/*
 * Checks a user-info form's first name, last name and phone number, either as one pass/fail answer
 * (isValid) or as one ValidationResult per field (validate). Both read the mutable properties at
 * call time. Each per-field builder reports, in order, a missing value, then a bad length, then
 * VALID with a null message. The email property takes part in none of these checks. Length errors
 * come from plural resources, with the limit used both to choose the plural form and as the format
 * argument.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R

class UserInfoValidator(
    var firstName: String,
    var lastName: String,
    var phoneNumber: String,
    var email: String
) {

    /**
     * True only when all three required fields are non-empty, both names are at most 35
     * characters, and the phone number is exactly 10 characters.
     */
    fun isValid(): Boolean =
        requiredFieldsExist() && firstNameLengthIsCorrect() && lastNameLengthIsCorrect() &&
                phoneNumberLengthIsCorrect()

    /**
     * Always returns three results, in the order first name, last name, phone number. A caller can
     * show every field's error at once.
     */
    fun validate(resources: Resources) = listOf(
        getFirstNameValidationResult(resources),
        getLastNameValidationResult(resources),
        getPhoneNumberValidationResult(resources)
    )

    private fun getFirstNameValidationResult(resources: Resources): ValidationResult {
        val validationResult: ValidationResult
        when {
            firstName.isEmpty() -> {
                val errorMessage = resources.getString(R.string.first_name_required)
                validationResult = ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.FIRST_NAME,
                    errorMessage
                )
            }
            !firstNameLengthIsCorrect() -> {
                // The limit, 35, serves as both the plural quantity and the formatted number, for
                // example "35 characters".
                val errorMessage = resources.getQuantityString(
                    R.plurals.first_name_max_length_validation_error,
                    validNameMaxLength,
                    validNameMaxLength
                )
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.FIRST_NAME,
                    errorMessage
                )
            }
            else -> {
                validationResult = ValidationResult(
                    Validity.VALID,
                    ValidatedField.FIRST_NAME,
                    null
                )
            }
        }
        return validationResult
    }

    private fun getLastNameValidationResult(resources: Resources): ValidationResult {
        val validationResult: ValidationResult
        when {
            lastName.isEmpty() -> {
                val errorMessage = resources.getString(R.string.last_name_required)
                validationResult = ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.LAST_NAME,
                    errorMessage
                )
            }
            // A 36-character last name lands here and gets the plural message formatted with 35.
            !lastNameLengthIsCorrect() -> {
                val errorMessage = resources.getQuantityString(
                    R.plurals.last_name_max_length_validation_error,
                    validNameMaxLength,
                    validNameMaxLength
                )
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.LAST_NAME,
                    errorMessage
                )
            }
            else -> {
                validationResult = ValidationResult(
                    Validity.VALID,
                    ValidatedField.LAST_NAME,
                    null
                )
            }
        }
        return validationResult
    }

    private fun getPhoneNumberValidationResult(resources: Resources): ValidationResult {
        val validationResult: ValidationResult
        when {
            phoneNumber.isEmpty() -> {
                val errorMessage = resources.getString(R.string.phone_number_required)
                validationResult = ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.PHONE_NUMBER,
                    errorMessage
                )
            }
            // Length is counted in characters, not digits, so "123-456-7890" (12 characters) and
            // "12345" (5 characters) both land here.
            !phoneNumberLengthIsCorrect() -> {
                val errorMessage = resources.getQuantityString(
                    R.plurals.phone_number_length_validation_error,
                    validPhoneNumberLength,
                    validPhoneNumberLength
                )
                validationResult = ValidationResult(
                    Validity.PRESENT_BUT_INVALID,
                    ValidatedField.PHONE_NUMBER,
                    errorMessage
                )
            }
            else -> {
                validationResult = ValidationResult(
                    Validity.VALID,
                    ValidatedField.PHONE_NUMBER,
                    null
                )
            }
        }
        return validationResult
    }

    private fun requiredFieldValues(): List<String> =
        listOf(firstName, lastName, phoneNumber)

    /**
     * True only when none of the three values is empty; whitespace-only input counts as present.
     */
    private fun requiredFieldsExist() =
        requiredFieldValues()
            .filter { it.isEmpty() }
            .size == 0

    /**
     * Limits names to 1–35 characters; empty values fail here as well as in requiredFieldsExist.
     */
    private fun firstNameLengthIsCorrect() =
        firstName.length <= validNameMaxLength && firstName.isNotEmpty()

    private fun lastNameLengthIsCorrect() =
        lastName.length <= validNameMaxLength && lastName.isNotEmpty()

    /**
     * The phone number must have exactly validPhoneNumberLength characters.
     */
    private fun phoneNumberLengthIsCorrect() =
        phoneNumber.length == validPhoneNumberLength && phoneNumber.isNotEmpty()

    /**
     * Limits used by the length checks and formatted into their error messages.
     */
    companion object {

        const val validNameMaxLength = 35

        const val validPhoneNumberLength = 10

        const val validEmailMaxLength = 191
    }
}
