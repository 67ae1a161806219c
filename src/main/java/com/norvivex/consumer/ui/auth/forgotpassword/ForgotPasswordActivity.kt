/*
 * Runs the forgot-password screen: it reads one launch flag, forwards button presses to
 * ForgotPasswordViewModel and renders that view model's two LiveData streams. Validation results
 * become inline errors on the email field, while request states drive a progress indicator and an
 * OK alert. Every step is also reported as a named analytics event.
 */
package com.norvivex.consumer.ui.auth.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityForgotPasswordBinding
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.ui.auth.LoginActivity
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.setText
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.validator.ValidatedField
import com.norvivex.consumer.validator.ValidationResult
import com.norvivex.consumer.validator.Validity
import com.norvivex.consumer.validator.showError
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher

class ForgotPasswordActivity :
    FoodsbyActivity("forgot_password_android_back_pressed") {
    private val viewModel: ForgotPasswordViewModel by viewModels()

    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * Read once in onCreate from the SENT_FROM_RESET_PASSWORD_ACTIVITY_KEY extra, defaulting to
     * false. It decides both whether the expired-link hint appears at start and whether a
     * successful send opens LoginActivity.
     */
    private var sentFromResetPassword: Boolean = false

    companion object {
        /**
         * The intent carries no SENT_FROM_RESET_PASSWORD_ACTIVITY_KEY extra, so a screen opened
         * through it behaves as not sent from reset password.
         */
        fun intentFor(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        sentFromResetPassword = intent.getBooleanExtra(
            "SENT_FROM_RESET_PASSWORD_ACTIVITY_KEY", false
        )

        if (sentFromResetPassword) {
            showResendLinkAlert()
        }

        binding.sendPasswordLinkButton.setOnClickListener {
            firebaseAnalytics.trackAnalyticsEvent(
                "forgot_password_s_p_l_pressed", null
            )

            viewModel.sendPasswordLinkButtonPressed()
        }

        // Ties the edit text to viewModel.email with this activity as lifecycle owner;
        // sendPasswordLinkButtonPressed reads that same LiveData when the button is pressed.
        binding.forgotPasswordEmailEditText.setText(viewModel.email, this)
        val emailInputLayout = binding.forgotPasswordEmailInputLayout
        val emailEditText = binding.forgotPasswordEmailEditText
        // The watcher gets the enclosing layout rather than the edit text, so it works on the
        // layout where showError puts messages.
        emailEditText.addTextChangedListener(ErrorClearTextWatcher(emailInputLayout))

        // Each emitted list is walked in full; only results that are not VALID are reported and
        // shown.
        viewModel.validationResults.observe(this) { validationResults ->
            for (validationResult in validationResults) {
                if (validationResult.validity != Validity.VALID) {
                    // When a result has no errorMessage, the field name is sent instead, so the
                    // event always carries some error_message value.
                    firebaseAnalytics.trackAnalyticsEvent(
                        "forgot_password_invalid_data",
                        mapOf("error_message" to (validationResult.errorMessage
                            ?: validationResult.validatedField.toString()))
                    )
                    // Only EMAIL exists on this screen; any other field is logged as a warning
                    // instead of being shown.
                    when (validationResult.validatedField) {
                        ValidatedField.EMAIL -> {
                            binding.forgotPasswordEmailInputLayout.showError(validationResult)
                        }
                        else -> CrashWrapper.log(
                            Log.WARN,
                            ForgotPasswordActivity::class.java.simpleName,
                            "Unhandled validationResult: " + validationResult.validatedField
                        )
                    }
                }
            }
        }

        viewModel.result.observe(this) { result ->
            if (result is ResultState.Loading) {
                showProgress()
            } else if (result is ResultState.Success) {
                hideProgress()
                // The alert's click handler runs only when the user taps OK, so navigation waits
                // for that tap.
                this.showOKAlert(
                    R.string.reset_password_alert_title, R.string.reset_password_success
                ) { _, _ ->
                    if (sentFromResetPassword) {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                    }
                    // Runs in both cases, so after success this screen is always closed, with or
                    // without LoginActivity started first.
                    finish()
                }

                firebaseAnalytics.trackAnalyticsEvent(
                    "forgot_password_successful", null
                )
            } else if (result is ResultState.Failed) {
                hideProgress()
                // No click handler is passed, so nothing here finishes the activity and the user
                // stays on the form.
                this.showOKAlert(
                    R.string.reset_password_alert_title, R.string.reset_password_failure, null
                )
                val errorMessage = result.message
                firebaseAnalytics.trackAnalyticsEvent(
                    "forgot_password_failed",
                    mapOf("error_message" to errorMessage)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        firebaseAnalytics.trackAnalyticsEvent(
            "forgot_password_screen_view", null
        )
    }

    private fun showResendLinkAlert() {
        // The expired-link text is passed through the same showError path that validation errors
        // use, targeting the email field.
        val validationResult =
            ValidationResult(Validity.VALID, ValidatedField.EMAIL, getString(R.string.reset_password_expired_link))

        binding.forgotPasswordEmailInputLayout.showError(validationResult)
    }
}
