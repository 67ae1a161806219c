/*
 * Runs the change-password screen: each password field is tied to a matching
 * ChangePasswordViewModel value through the setText helper, and the button asks the view model to
 * change the password. The activity observes two view model streams. Validation results put error
 * messages on the matching input layouts, and text watchers clear those messages as the user
 * types. The request result drives the progress indicator and then either a success snackbar,
 * which closes the screen once it is dismissed, or an alert.
 */
package com.norvivex.consumer.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityChangePasswordBinding
import com.norvivex.consumer.extensions.primary
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.utils.setText
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.validator.ValidatedField
import com.norvivex.consumer.validator.Validity
import com.norvivex.consumer.validator.showError
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class ChangePasswordActivity : FoodsbyActivity("change_password_android_back_pressed") {
    /**
     * viewModels() scopes the view model to this activity, so typed values and pending results
     * survive configuration changes such as rotation.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChangePasswordBinding

    companion object {
        /**
         * The intent carries no extras, so the screen needs no input from its caller.
         */
        fun intentFor(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and setSupportActionBar, because the toolbar
        // is taken from the binding.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_activity_change_password)

        // Each watcher clears its own layout's error when the text changes, so a stale validation
        // message does not stay up while the user edits.
        setTextWatchers()
        bind()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so one screen instance can log this view
        // event several times.
        firebaseAnalytics.trackAnalyticsEvent("change_password_screen_view", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            firebaseAnalytics.trackAnalyticsEvent("change_password_up_pressed", null)
        }
        // Up presses are only logged here; the item is still passed to super, so logging does not
        // consume it.
        return super.onOptionsItemSelected(item)
    }

    private fun setTextWatchers() {
        binding.changePasswordCurrentPasswordEditText.addTextChangedListener(ErrorClearTextWatcher(binding.changePasswordCurrentPasswordInputLayout))
        binding.changePasswordNewPasswordEditText.addTextChangedListener(ErrorClearTextWatcher(binding.changePasswordNewPasswordInputLayout))
        binding.changePasswordConfirmPasswordEditText.addTextChangedListener(ErrorClearTextWatcher(binding.changePasswordConfirmPasswordInputLayout))
    }

    private fun bind() {
        binding.changePasswordButton.setOnClickListener {
            // No field text is passed here; the view model works from its own values, which are
            // kept in step by the setText calls below.
            viewModel.changePassword()
        }

        binding.changePasswordCurrentPasswordEditText.setText(viewModel.currentPassword, this as LifecycleOwner)
        binding.changePasswordNewPasswordEditText.setText(viewModel.newPassword, this as LifecycleOwner)
        binding.changePasswordConfirmPasswordEditText.setText(viewModel.confirmPassword, this as LifecycleOwner)

        viewModel.validationResults.observe(
                this as LifecycleOwner,
                {
                    // Only entries that are not VALID act; a VALID entry clears nothing here, so
                    // clearing is left to the text watchers.
                    it.forEach { validationResult ->
                        if (validationResult.validity != Validity.VALID) {
                            // Show error message
                            when (validationResult.validatedField) {
                                ValidatedField.FROM_PASSWORD -> {
                                    binding.changePasswordCurrentPasswordInputLayout.showError(validationResult)
                                }
                                ValidatedField.TO_PASSWORD -> {
                                    binding.changePasswordNewPasswordInputLayout.showError(validationResult)
                                }
                                ValidatedField.CONFIRM_PASSWORD -> {
                                    binding.changePasswordConfirmPasswordInputLayout.showError(validationResult)
                                }
                                else -> {
                                    // A field outside these three is logged as a warning instead
                                    // of being shown on screen.
                                    CrashWrapper.log(Log.WARN, "ChangePasswordActivity", "Unhandled validationResult: ${validationResult.validatedField}")
                                }
                            }
                        }
                        // Every invalid entry also logs an event; when errorMessage is null the
                        // event is sent with null parameters.
                        if (validationResult.validity != Validity.VALID) firebaseAnalytics.trackAnalyticsEvent("change_password_invalid_data_entered", validationResult.errorMessage?.let { errorMessage -> mapOf("error_message" to errorMessage) })
                    }
                }
        )

        viewModel.changePasswordResult.observe(
                this as LifecycleOwner,
                {
                    if (it is ResultState.Loading) {
                        // Every other branch hides the progress indicator again, so Loading must
                        // be followed by Success or Failed.
                        showProgress()
                    } else if (it is ResultState.Success) {
                        hideProgress()
                        // A Success state only means the request completed; data.success decides
                        // whether the password actually changed.
                        if (it.data.success) {
                            firebaseAnalytics.trackAnalyticsEvent("change_password_change_succeeded", null)
                            Snackbar.make(binding.coordinatorLayout, getString(R.string.change_password_success), Snackbar.LENGTH_SHORT)
                                    .primary()
                                    .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
                                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                            super.onDismissed(transientBottomBar, event)
                                            // The screen closes only after the snackbar is
                                            // dismissed for any reason, so the confirmation is
                                            // seen first.
                                            finish()
                                        }
                                    })
                                    .show()
                        } else {
                            firebaseAnalytics.trackAnalyticsEvent("change_password_change_failed", it.data.message?.let { errorMessage -> mapOf("error_message" to errorMessage) })
                            // A null server message falls back to the generic change-password
                            // error text.
                            showOKAlert(getString(R.string.blank), it.data.message ?: getString(R.string.user_change_password_error), null)
                        }
                    } else if (it is ResultState.Failed) {
                        hideProgress()
                        // Failed shows only the generic error and logs no analytics event, unlike
                        // the unsuccessful Success branch.
                        showOKAlert(R.string.blank, R.string.user_change_password_error, null)
                    }
                }
        )
    }
}
