/*
 * Validates checkout contact details: a first name, last name and phone number kept in mutable
 * properties and read on each call. isValid collapses every rule into one Boolean. validate
 * returns one ValidationResult per field in first name, last name, phone order, each either
 * missing, invalid with a localized message, or valid with no message. Both paths share the same
 * private length checks and the limits in the companion object, so changing a limit there changes
 * the rule and the number shown in the message together.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R

class CheckoutInfoValidator(var firstName: String, var lastName: String, var phoneNumber: String) {

    /**
     * False if any field is empty, a name is longer than validNameMaxLength, or the phone number
     * is not exactly validPhoneNumberLength characters.
     */
    fun isValid() =
        requiredFieldsExist() && firstNameLengthIsCorrect() && lastNameLengthIsCorrect() && phoneNumberLengthIsCorrect()

    fun validate(resources: Resources): List<ValidationResult> {
        return listOf(
            getFirstNameValidationResult(resources),
            getLastNameValidationResult(resources),
            getPhoneNumberValidationResult(resources)
        )
    }

    private fun getFirstNameValidationResult(resources: Resources): ValidationResult {
        return if (firstName.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.FIRST_NAME,
                resources.getString(R.string.first_name_required)
            )
        } else if (firstNameLengthIsCorrect()) {
            ValidationResult(Validity.VALID, ValidatedField.FIRST_NAME, null)
        } else {
            // The limit is passed both as the plural quantity, which picks the plural form, and as
            // the format argument shown to the user.
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.FIRST_NAME,
                resources.getQuantityString(
                    R.plurals.first_name_max_length_validation_error,
                    validNameMaxLength,
                    validNameMaxLength
                )
            )
        }
    }

    private fun getLastNameValidationResult(resources: Resources): ValidationResult {
        return if (lastName.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.LAST_NAME,
                resources.getString(R.string.last_name_required)
            )
        } else if (lastNameLengthIsCorrect()) {
            ValidationResult(Validity.VALID, ValidatedField.LAST_NAME, null)
        } else {
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.LAST_NAME,
                resources.getQuantityString(
                    R.plurals.last_name_max_length_validation_error,
                    validNameMaxLength,
                    validNameMaxLength
                )
            )
        }
    }

    private fun getPhoneNumberValidationResult(resources: Resources): ValidationResult {
        return if (phoneNumber.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.PHONE_NUMBER,
                resources.getString(R.string.phone_number_required)
            )
        } else if (phoneNumberLengthIsCorrect()) {
            ValidationResult(Validity.VALID, ValidatedField.PHONE_NUMBER, null)
        } else {
            // Only length is checked here. With the limit of 10, "555123456" (9 characters) and
            // "55512345678" (11) both fail, while any 10 characters pass.
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.PHONE_NUMBER,
                resources.getQuantityString(
                    R.plurals.phone_number_length_validation_error,
                    validPhoneNumberLength,
                    validPhoneNumberLength
                )
            )
        }
    }

    private fun requiredFieldValues() = listOf(firstName, lastName, phoneNumber)

    private fun requiredFieldsExist(): Boolean {
        val emptyFields = requiredFieldValues().filter { it.isEmpty() }
        return emptyFields.isEmpty()
    }

    /**
     * No trimming is applied, so a name of 36 spaces is non-empty but too long, while one of 35
     * spaces passes.
     */
    private fun firstNameLengthIsCorrect() = firstName.length <= validNameMaxLength && firstName.isNotEmpty()

    private fun lastNameLengthIsCorrect() = lastName.length <= validNameMaxLength && lastName.isNotEmpty()

    private fun phoneNumberLengthIsCorrect() =
        phoneNumber.length == validPhoneNumberLength && phoneNumber.isNotEmpty()

    /**
     * Shared limits: names may have up to 35 characters, and a phone number must have exactly 10.
     */
    companion object {
        const val validNameMaxLength = 35
        const val validPhoneNumberLength = 10
    }
}
