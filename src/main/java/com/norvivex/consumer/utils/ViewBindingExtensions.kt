/*
 * Extension functions that bind views to LiveData, observing with the given LifecycleOwner and
 * pushing each value into the view. The two TextInputEditText variants also send user edits back,
 * one by writing to the MutableLiveData and one through a callback.
 */
package com.norvivex.consumer.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun View.onClickListener(body: () -> Unit) = setOnClickListener { body() }

fun TextInputEditText.setText(
    liveData: MutableLiveData<String>,
    lifecycleOwner: LifecycleOwner
) {
    liveData.observe(lifecycleOwner) { updatedText ->
        val cursorPosition = selectionStart
        this.setText(updatedText)
        // Restores the caret after the text is replaced, but only when the old position still fits
        // in the new text, because setSelection past the end throws.
        if (cursorPosition <= updatedText.length) {
            setSelection(cursorPosition)
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val newText = s?.toString()
            // This comparison stops a loop. The observer's setText fires this watcher, and writing
            // an equal value back would notify the observers again.
            if (newText != liveData.value) {
                liveData.value = newText
            }
        }
    })
}

fun TextInputEditText.setText(
    liveData: LiveData<String>,
    lifecycleOwner: LifecycleOwner,
    onTextUpdate: (String) -> Unit
) {
    liveData.observe(lifecycleOwner) { updatedText ->
        val cursorPosition = selectionStart
        this.setText(updatedText)
        if (cursorPosition <= updatedText.length) {
            setSelection(cursorPosition)
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        // There is no equality check here, so the callback receives every change, including those
        // caused by the observer's own setText. A null Editable is passed on as an empty string.
        override fun afterTextChanged(s: Editable?) {
            val newText = s?.toString()
            onTextUpdate(newText.orEmpty())
        }
    })
}

fun TextView.setEnabled(liveData: LiveData<Boolean>, lifecycleOwner: LifecycleOwner) {
    liveData.observe(lifecycleOwner) { updatedValue ->
        this.isEnabled = updatedValue
    }
}

fun TextView.setText(liveData: LiveData<String>, lifecycleOwner: LifecycleOwner) {
    liveData.observe(lifecycleOwner) { updatedValue ->
        this.text = updatedValue
    }
}

/**
 * Expects a TextInputLayout two levels up the view hierarchy; if it is not found, no watcher is
 * added.
 */
fun TextInputEditText.addErrorClearTextChangedListener() {
    (this.parent?.parent as? TextInputLayout)?.let {
        addTextChangedListener(ErrorClearTextWatcher(it))
    }
}

fun View.setIsVisible(liveData: LiveData<Boolean>, lifecycleOwner: LifecycleOwner) {
    liveData.observe(lifecycleOwner) { updatedValue ->
        this.visibility = if (updatedValue) View.VISIBLE else View.GONE
    }
}
