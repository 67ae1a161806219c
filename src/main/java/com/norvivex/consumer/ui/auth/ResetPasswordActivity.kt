/*
 * Screen for setting a new password from a reset link. The token is taken from the link, checked
 * once when the screen is first created, and sent again on save. A failed check leads to the
 * forgot-password screen, and a successful save shows an alert whose OK opens login. Both results
 * drive one progress indicator.
 */
package com.norvivex.consumer.ui.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.ActivityResetPasswordBinding
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordActivity
import com.norvivex.consumer.utils.setText
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.validator.showError
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher

/**
 * Sets a new password from the link of a reset email; an expired link leads to asking for a new one
 */
class ResetPasswordActivity : FoodsbyActivity("reset_password_android_back_pressed") {
    private lateinit var binding: ActivityResetPasswordBinding
    private val viewModel: ResetPasswordViewModel by viewModels()
    private lateinit var token: String

    companion object {
        private const val RESET_PASSWORD_URL_KEY = "RESET_PASSWORD_URL_KEY"

        fun intentFor(url: String, context: Context): Intent =
            Intent(context, ResetPasswordActivity::class.java).putExtra(RESET_PASSWORD_URL_KEY, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.netComponent.inject(this)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token is the last path segment of .../change-password/<token>
        token = Uri.parse(intent.getStringExtra(RESET_PASSWORD_URL_KEY).orEmpty()).lastPathSegment.orEmpty()
        // savePassword reads the new password from viewModel.password, which the field is tied to
        // here through the setText helper.
        binding.resetPasswordEditText.setText(viewModel.password, this)
        binding.resetPasswordEditText.addTextChangedListener(ErrorClearTextWatcher(binding.resetPasswordInputLayout))
        binding.saveNewPasswordButton.setOnClickListener {
            firebaseAnalytics.trackAnalyticsEvent("reset_password_save_pressed", null)
            viewModel.savePassword(token)
        }

        viewModel.validationResult.observe(this) { binding.resetPasswordInputLayout.showError(it) }
        viewModel.tokenResult.observe(this) {
            onProgress(it)
            // The extra is set to true for the forgot-password screen. Finishing keeps the user
            // from coming back to a link whose token failed.
            if (it is ResultState.Failed) {
                startActivity(
                    ForgotPasswordActivity.intentFor(this).putExtra("SENT_FROM_RESET_PASSWORD_ACTIVITY_KEY", true)
                )
                finish()
            }
        }
        viewModel.saveResult.observe(this) {
            onProgress(it)
            // A failed save only shows an alert and leaves the user here to retry. Loading needs
            // nothing beyond the progress update above.
            when (it) {
                is ResultState.Success -> showOKAlert(R.string.reset_password_alert_title, R.string.reset_password_saved) { _, _ ->
                    startActivity(LoginActivity.intentFor(context = this))
                    finish()
                }
                is ResultState.Failed -> showOKAlert(R.string.reset_password_alert_title, R.string.reset_password_save_failure, null)
                else -> {}
            }
        }
        // Skipped on recreation: the ViewModel survives and its LiveData hands the last token
        // result to the new observers, so the token is not checked twice.
        if (savedInstanceState == null) viewModel.validateToken(token)
    }

    override fun onStart() {
        super.onStart()
        firebaseAnalytics.trackAnalyticsEvent("reset_password_screen_view", null)
    }

    private fun onProgress(state: ResultState<Unit>) {
        // Any state other than loading, including success and failure, hides the progress
        // indicator.
        if (state is ResultState.Loading) showProgress() else hideProgress()
    }
}
