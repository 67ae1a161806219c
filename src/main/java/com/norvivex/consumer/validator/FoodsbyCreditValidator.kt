/*
 * Checks a credit amount typed by the user against the available serverCredit. The input is passed
 * through trimCredit and parsed once at construction, so isValid and validate both work on that
 * fixed value. validate returns a single ValidationResult, checking emptiness first, then for a
 * non-negative number, then against the balance.
 */
package com.norvivex.consumer.validator

import android.content.res.Resources
import com.norvivex.consumer.R
import com.norvivex.consumer.extensions.trimCredit

class FoodsbyCreditValidator(userInput: String, private val serverCredit: Double) {

    private val userInput = userInput.trimCredit()

    /**
     * Unparseable input becomes 0.0 here, but userInputIsValidDouble rejects it first, so that 0.0
     * never counts as a valid amount.
     */
    private val userInputValue = this.userInput.toDoubleOrNull() ?: 0.0

    fun isValid() = requiredFieldsExist() && userInputIsValidDouble() && userHasEnoughCredit()

    private fun userHasEnoughCredit() = userInputValue <= serverCredit

    /**
     * Unparseable input maps to -1.0, so it fails the same non-negative test as a negative amount,
     * while "0" passes.
     */
    private fun userInputIsValidDouble() = (userInput.toDoubleOrNull() ?: -1.0) >= 0

    fun validate(resources: Resources): ValidationResult {
        return getPhoneNumberValidationResult(resources)
    }

    private fun getPhoneNumberValidationResult(resources: Resources): ValidationResult {
        return if (userInput.isEmpty()) {
            ValidationResult(
                Validity.MISSING_AND_REQUIRED,
                ValidatedField.CREDIT_AMOUNT,
                resources.getString(R.string.apply_credit_input_empty_error)
            )
        } else if (!userInputIsValidDouble()) {
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.CREDIT_AMOUNT,
                resources.getString(R.string.apply_credit_validation_error)
            )
        } else if (!userHasEnoughCredit()) {
            ValidationResult(
                Validity.PRESENT_BUT_INVALID,
                ValidatedField.CREDIT_AMOUNT,
                resources.getString(R.string.apply_credit_not_enough_credit_error)
            )
        } else {
            ValidationResult(Validity.VALID, ValidatedField.CREDIT_AMOUNT, null)
        }
    }

    private fun requiredFieldsExist() = userInput.isNotEmpty()

}
