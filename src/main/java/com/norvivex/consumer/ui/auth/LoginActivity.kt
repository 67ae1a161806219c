/*
 * Runs the sign-in screen by wiring the email and password fields and buttons to a LoginViewModel
 * and reacting to the view model's two LiveData streams. Validation results place inline errors on
 * the input layouts. The login result drives the progress indicator, an error alert, or entry into
 * the app. A deep-link URL from the launching intent is held until a successful login and then
 * opened instead of the main screen. Any existing session is logged out on every creation, before
 * the fields are bound.
 */
package com.norvivex.consumer.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.api.link.DeepLink
import com.norvivex.consumer.databinding.ActivityLoginBinding
import com.norvivex.consumer.extensions.setDefaultStrokeColor
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordActivity
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.setText
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.validator.ValidatedField
import com.norvivex.consumer.validator.Validity
import com.norvivex.consumer.validator.showError
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher

class LoginActivity : FoodsbyActivity("login_android_back_pressed") {
    private lateinit var binding: ActivityLoginBinding

    /**
     * Read from the launching intent in onCreate. Null means a successful login opens the main
     * screen rather than a deep link.
     */
    private var deferredDeepLinkUrl: String? = null

    /**
     * Built with the application-scoped AndroidViewModelFactory, so LoginViewModel can take the
     * Application. The instance survives configuration changes.
     */
    val viewModel: LoginViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(this.application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.forgotPasswordButton.setOnClickListener { forgotPasswordButtonClicked() }
        binding.loginButton.setOnClickListener { loginButtonClicked() }

        binding.loginEmailInputLayout.setDefaultStrokeColor(this, R.color.gray777777)
        binding.loginPasswordInputLayout.setDefaultStrokeColor(this, R.color.gray777777)

        deferredDeepLinkUrl = intent.getStringExtra(LOGIN_DEEP_LINK_URL_KEY)
        // Runs on every creation, before the fields and observers are bound.
        viewModel.logoutUser()

        binding.loginEmailEditText.addTextChangedListener(
            ErrorClearTextWatcher(
                binding.loginEmailInputLayout
            )
        )
        binding.loginPasswordEditText.addTextChangedListener(
            ErrorClearTextWatcher(
                binding.loginPasswordInputLayout
            )
        )
        bindViewModel()

        // Keep the content above the navigation bar unless gesture navigation is in use
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The margin is 0 under gesture navigation. Otherwise it equals the system bars'
            // bottom inset, so a 48px navigation bar gives a 48px bottom margin.
            val bottomMargin = if (isGestureNavigation(insets)) 0 else systemBars.bottom
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
            binding.root.layoutParams = params
            // Returned unconsumed so child views still receive the same insets.
            insets
        }
        // Requests an inset pass now, so the margin is set without waiting for a later layout
        // change.
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun bindViewModel() {
        binding.loginEmailEditText.setText(viewModel.username, this)
        binding.loginPasswordEditText.setText(viewModel.password, this)

        // Each emitted list first hides the progress indicator, then handles only the non-VALID
        // entries. Each one is tracked, using the field name when there is no error message, and
        // shown on its matching layout.
        viewModel.validationResults.observe(this, Observer {
            hideProgress()
            it.forEach { validationResult ->
                if (validationResult.validity != Validity.VALID) {
                    firebaseAnalytics.trackAnalyticsEvent(
                        "login_invalid_credential_data_entered",
                        mapOf("error_message" to (validationResult.errorMessage ?: validationResult.validatedField.toString()))
                    )
                    when (validationResult.validatedField) {
                        ValidatedField.EMAIL -> {
                            binding.loginEmailInputLayout.showError(validationResult)
                        }
                        ValidatedField.PASSWORD -> {
                            binding.loginPasswordInputLayout.showError(validationResult)
                        }
                        else -> {
                            // Fields other than EMAIL and PASSWORD have no layout on this screen,
                            // so they are logged as warnings instead of being shown.
                            CrashWrapper.log(
                                message = "Unhandled validationResult: ${validationResult.validatedField}",
                                tag = LoginActivity::class.java.simpleName,
                                priority = Log.WARN
                            )
                        }
                    }
                }
            }
        })

        // Loading shows progress. Loaded records the user ID and enters the app. Failed shows a
        // fixed generic alert and sends the actual error message only to analytics.
        viewModel.result.observe(this, Observer {
            when (it) {
                is LoadingState.Loading -> showProgress()
                is LoadingState.Loaded -> {
                    hideProgress()
                    firebaseAnalytics.setUserId(it.payload.userId.toString())
                    firebaseAnalytics.trackAnalyticsEvent(
                        "login_successful",
                        null
                    )
                    enterApp()
                }
                is LoadingState.Failed -> {
                    hideProgress()
                    firebaseAnalytics.trackAnalyticsEvent(
                        "login_error",
                        mapOf("error_message" to it.errorMessage.message)
                    )
                    val title = R.string.authentication_failure_title
                    val message = R.string.authentication_default_message
                    showOKAlert(title, message, null)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        firebaseAnalytics.trackAnalyticsEvent("login_screen_view", null)

        // Set by intentFor's shouldShowApology. When the extra is absent it defaults to false and
        // no alert appears.
        if (intent.getBooleanExtra(LOGIN_SHOW_APOLOGY_KEY, false)) {
            showOKAlert(R.string.sorry, R.string.force_re_login_prompt, null)
        }

        checkHeartbeat()
    }

    private fun loginButtonClicked() {
        firebaseAnalytics.trackAnalyticsEvent("login_login_pressed", null)
        viewModel.loginUser()
    }

    /**
     * Both branches open the next screen with FLAG_ACTIVITY_CLEAR_TOP and then call
     * finishAffinity. That finishes this activity and those below it in the task that share its
     * affinity, so Back does not return to login.
     */
    private fun enterApp() {
        if (deferredDeepLinkUrl == null) {
            val intent = MainActivity.intentFor(null, this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finishAffinity()
        } else {
            // The non-null assertion holds because the branch above handles null and the field is
            // written only in onCreate.
            DeepLink(deferredDeepLinkUrl!!, firebaseAnalytics).getLinkType(true).launch(this, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finishAffinity()
        }
    }

    private fun forgotPasswordButtonClicked() {
        firebaseAnalytics.trackAnalyticsEvent("login_forgot_password_pressed", null)
        startActivity(ForgotPasswordActivity.intentFor(this))
    }

    companion object {
        private const val LOGIN_SHOW_APOLOGY_KEY = "LOGIN_SHOW_APOLOGY_KEY"
        private const val LOGIN_DEEP_LINK_URL_KEY = "LOGIN_DEEP_LINK_URL_KEY"

        /**
         * Both extras are always put. A null url is stored as null, which onCreate reads back as
         * no deep link.
         */
        fun intentFor(shouldShowApology: Boolean? = false, url: String? = null, context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
                .putExtra(LOGIN_SHOW_APOLOGY_KEY, shouldShowApology)
                .putExtra(LOGIN_DEEP_LINK_URL_KEY, url)
        }
    }
}
