/*
 * Shows a user's email, first name, last name and phone in a form and saves edited name and phone
 * through UserViewModel. onCreate wires text watchers and the save button, then starts collecting
 * the user flow; each emitted value goes to a closure object built with this activity, and
 * onUserLoaded fills the fields. Saving validates the trimmed input with UserInfoValidator and
 * marks each failing field; valid input is sent as an update only when it differs from the user
 * field, otherwise the screen just finishes. Both flows are collected only while the activity is
 * at least STARTED.
 */
package com.norvivex.consumer.ui.main.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityContactInfoBinding
import com.norvivex.consumer.databinding.ContentContactInfoBinding
import com.norvivex.consumer.extensions.digitsOnly
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.validator.UserInfoValidator
import com.norvivex.consumer.validator.ValidatedField
import com.norvivex.consumer.validator.Validity
import com.norvivex.consumer.validator.showError
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher
import com.norvivex.consumer.validator.watcher.PhoneFormatTextWatcher
import com.norvivex.consumer.viewmodel.UserViewModel
import kotlinx.coroutines.launch

class ContactInfoActivity : FoodsbyActivity("contact_information_android_back_pressed") {

	companion object {
		fun intentFor(context: Context) = Intent(context, ContactInfoActivity::class.java)
	}

	private lateinit var binding: ActivityContactInfoBinding
	private lateinit var contentContactInfoBinding: ContentContactInfoBinding
	private val viewModel: UserViewModel by viewModels()
	/**
	 * saveClicked treats null here as "user not loaded yet", and isDataDirty compares the form
	 * against this value.
	 */
	var user: User? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityContactInfoBinding.inflate(layoutInflater)
		contentContactInfoBinding = binding.contentContactInfo
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		addListeners()
		loadUser()
	}

	override fun onStart() {
		super.onStart()
		trackAnalyticsEvent(firebaseAnalytics, "contact_information_screen_view", null)
	}

	private fun addListeners() {
		// Each watcher is bound to the same input layout that saveClicked later marks with
		// showError for that field.
		contentContactInfoBinding.contactInfoFirstName.addTextChangedListener(ErrorClearTextWatcher(contentContactInfoBinding.contactInfoFirstNameInputLayout))
		contentContactInfoBinding.contactInfoLastName.addTextChangedListener(ErrorClearTextWatcher(contentContactInfoBinding.contactInfoLastNameInputLayout))
		contentContactInfoBinding.contactInfoPhoneNumber.addTextChangedListener(
			PhoneFormatTextWatcher(
				contentContactInfoBinding.contactInfoPhoneNumberInputLayout,
				contentContactInfoBinding.contactInfoPhoneNumber
			)
		)
		contentContactInfoBinding.contactInfoSaveButton.setOnClickListener { saveClicked() }
	}

	private fun loadUser() {
		// Each call starts a new collector; saveClicked calls this again whenever user is still
		// null.
		lifecycleScope.launch {
			viewModel.getUser
				.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
				.collect(ContactInfoActivityLoadUserClosure1x1(this@ContactInfoActivity))
		}
	}

	internal fun onUserLoaded(user: User) {
		hideProgress()
		contentContactInfoBinding.run {
			contactInfoEmailAddr.setText(user.email)
			contactInfoFirstName.setText(user.firstName)
			contactInfoLastName.setText(user.lastName)
			// setText also runs the text watchers added in addListeners, including
			// PhoneFormatTextWatcher on the phone field.
			contactInfoPhoneNumber.setText(user.phone)
		}
	}

	private fun saveClicked() {
		trackAnalyticsEvent(firebaseAnalytics, "contact_information_save_pressed", null)
		// Without a loaded user there is nothing to compare against, so the load is retried and an
		// alert is shown instead of saving.
		if (user == null) {
			loadUser()
			showOKAlert(R.string.contact_info_failure, R.string.contact_info_get_error_message, null)
		} else {
			val firstName = contentContactInfoBinding.contactInfoFirstName.text.toString().trim()
			val lastName = contentContactInfoBinding.contactInfoLastName.text.toString().trim()
			val phoneNumber = contentContactInfoBinding.contactInfoPhoneNumber.text.toString().trim().digitsOnly()
			val email = contentContactInfoBinding.contactInfoEmailAddr.text.toString().trim()
			val userInfoValidator = UserInfoValidator(firstName, lastName, phoneNumber, email)
			// isValid decides the path; validate(resources) is called only on failure, to get
			// per-field results with messages.
			if (userInfoValidator.isValid()) {
				updateUserAndExit()
			} else {
				userInfoValidator.validate(resources).forEach { result ->
					if (result.validity != Validity.VALID) {
						// When a result has no errorMessage the event is tracked with null
						// parameters.
						trackAnalyticsEvent(firebaseAnalytics, "contact_information_invalid_data_entered", result.errorMessage?.let { errorMessage -> mapOf("error_message" to errorMessage) })
						when (result.validatedField) {
							ValidatedField.FIRST_NAME -> contentContactInfoBinding.contactInfoFirstNameInputLayout.showError(result)
							ValidatedField.LAST_NAME -> contentContactInfoBinding.contactInfoLastNameInputLayout.showError(result)
							ValidatedField.PHONE_NUMBER -> contentContactInfoBinding.contactInfoPhoneNumberInputLayout.showError(result)
							else -> CrashWrapper.log(Log.WARN, "ContactInfoActivity", "Unhandled validationResult: ${result.validatedField}")
						}
					}
				}
			}
		}
	}

	/**
	 * Both phone values pass through digitsOnly so they are compared in the same form. If user is
	 * null, each null side differs from the field text, so the form counts as dirty.
	 */
	private fun isDataDirty(): Boolean {
		return (user?.firstName != contentContactInfoBinding.contactInfoFirstName.text.toString()) ||
			(user?.lastName != contentContactInfoBinding.contactInfoLastName.text.toString()) ||
			(user?.phone?.digitsOnly() != contentContactInfoBinding.contactInfoPhoneNumber.text.toString().digitsOnly())
	}

	private fun updateUserAndExit() {
		// Unchanged data finishes the screen without calling updateUser.
		if (isDataDirty()) {
			lifecycleScope.launch {
				// The raw field text is sent, untrimmed, rather than the trimmed values that were
				// validated.
				viewModel.updateUser(
					contentContactInfoBinding.contactInfoFirstName.text.toString(),
					contentContactInfoBinding.contactInfoLastName.text.toString(),
					contentContactInfoBinding.contactInfoPhoneNumber.text.toString()
				)
					.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
					.collect(ContactInfoActivityUpdateUserAndExitClosure1x1(this@ContactInfoActivity))
			}
		} else {
			finish()
		}
	}
}
