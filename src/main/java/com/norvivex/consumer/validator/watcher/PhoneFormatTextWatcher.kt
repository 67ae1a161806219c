/*
 * Reformats an input field as a US phone number after every edit and clears the layout's error.
 */
package com.norvivex.consumer.validator.watcher

import android.text.Editable
import android.text.TextWatcher
import com.norvivex.consumer.extensions.asFormattedUsPhoneNumber
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PhoneFormatTextWatcher(
    val inputLayout: TextInputLayout,
    val textField: TextInputEditText
) : TextWatcher {
    /**
     * Set while this watcher writes the field, so the nested afterTextChanged call that setText
     * triggers skips formatting instead of recursing.
     */
    private var formatting = false

    override fun afterTextChanged(s: Editable?) {
        // Reset any existing errors
        inputLayout.isErrorEnabled = false

        if (!formatting) {
            formatting = true

            val formattedNumber = textField.text.toString().asFormattedUsPhoneNumber()
            textField.setText(formattedNumber)
            // Puts the cursor at the end of the new text so typing continues after it.
            textField.setSelection(formattedNumber.length)

            formatting = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }
}
