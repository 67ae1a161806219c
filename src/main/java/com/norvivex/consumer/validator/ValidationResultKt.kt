@file:JvmName("ValidationResultKt")

package com.norvivex.consumer.validator

import com.google.android.material.textfield.TextInputLayout

/** Displays a validation error in this text input layout */
fun TextInputLayout.showError(validationResult: ValidationResult) {
    this.isErrorEnabled = true
    this.error = validationResult.errorMessage
}
