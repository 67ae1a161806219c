package com.norvivex.consumer.validator.watcher

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the error of the input layout as soon as its text is edited (setting the same text again changes nothing)
 */
class ErrorClearTextWatcher(private val inputLayout: TextInputLayout) : TextWatcher {
    private var textBefore: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBefore = s?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s?.toString() == textBefore) return
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }
}
