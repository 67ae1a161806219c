/*
 * Shows editable first name, last name and phone fields for checkout, filled from a loaded User.
 * An InlineProgressController is given onLoaded, onError and the progress bar. onLoaded fills the
 * fields and keeps the view visible only while at least one of them is empty, while onError only
 * logs. Text watchers attached in init clear each name field's error on edit, and the phone field
 * gets a PhoneFormatTextWatcher bound to its input layout.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.databinding.ViewCustomerInfoBinding
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher
import com.norvivex.consumer.validator.watcher.PhoneFormatTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomerInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared first because the field properties below read from it, and property initializers
     * run in declaration order before init.
     */
    private val binding = ViewCustomerInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private val progressIndicator: ProgressBar = binding.customerInfoProgressBar
    private val firstName: TextInputEditText = binding.checkoutFirstNameField
    private val lastName: TextInputEditText = binding.checkoutLastNameField
    private val phoneNumber: TextInputEditText = binding.checkoutPhoneNumberField
    private val inlineProgressController: InlineProgressController<User> =
        InlineProgressController(
            ::onLoaded,
            ::onError,
            progressIndicator
        )

    init {
        addTextListeners()
    }

    internal fun onLoaded(user: User) {
        // Each setText fires the watchers added in init, since they are attached at construction,
        // before any load.
        firstName.setText(user.firstName)
        lastName.setText(user.lastName)
        phoneNumber.setText(user.phone)
        // Checks the fields' text after setText, not the User values. For example, a user with
        // both names set but an empty phone leaves the view VISIBLE for input, while all three
        // filled hides it with GONE.
        if (firstName.text.toString() == ""
            || lastName.text.toString() == ""
            || phoneNumber.text.toString() == ""
        ) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }

    }

    internal fun onError(errorMessage: ErrorMessage) {
        // Leaves the fields and visibility unchanged and only logs the message at WARN level.
        CrashWrapper.log(errorMessage.message, "CustomerInfoView", Log.WARN)
    }

    private fun addTextListeners() {
        val checkoutFirstNameInputLayout: TextInputLayout = binding.checkoutFirstNameInputLayout
        firstName.addTextChangedListener(ErrorClearTextWatcher(checkoutFirstNameInputLayout))

        val checkoutLastNameInputLayout: TextInputLayout = binding.checkoutLastNameInputLayout
        lastName.addTextChangedListener(ErrorClearTextWatcher(checkoutLastNameInputLayout))

        val checkoutPhoneNumberInputLayout: TextInputLayout = binding.checkoutPhoneNumberInputLayout
        val phoneNumberErrorWatcher = PhoneFormatTextWatcher(checkoutPhoneNumberInputLayout, phoneNumber)
        phoneNumber.addTextChangedListener(phoneNumberErrorWatcher)
    }
}
