package com.norvivex.consumer.validator.watcher

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the error of the input layout as soon as its text is edited (setting the same text again changes nothing).
 * The texts are compared in onTextChanged, before any watcher's afterTextChanged can set the text again.
 */
class ErrorClearTextWatcher(private val inputLayout: TextInputLayout) : TextWatcher {
    private var textBefore: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBefore = s?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.toString() == textBefore) return
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }

    override fun afterTextChanged(s: Editable?) {}
}
