/*
 * Drives the sign-up screen. It reads a prefilled email, an office location id and an optional
 * deferred link URL from the launching intent, and builds the view model from the email. It
 * observes three view-model streams: the kiosk location lookup, field validation results and the
 * registration result. Pressing register disables the button and hands off to the view model. The
 * button is enabled again only on invalid fields or a failed registration, while success starts
 * the app in a fresh task. The binding must be inflated before the observers and view setup run,
 * because all of them write to it.
 */
package com.norvivex.consumer.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.api.link.DeepLink
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.ActivitySignUpBinding
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.ui.FoodsbyLinkMovementMethod
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.addErrorClearTextChangedListener
import com.norvivex.consumer.utils.setEnabled
import com.norvivex.consumer.utils.setIsVisible
import com.norvivex.consumer.utils.setText
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.validator.ValidatedField
import com.norvivex.consumer.validator.ValidationResult
import com.norvivex.consumer.validator.Validity
import com.norvivex.consumer.validator.showError

class SignUpActivity : FoodsbyActivity("registration_android_back_pressed") {
    /**
     * Created lazily on first access, which happens in bindViewModel during onCreate. A missing
     * email extra becomes an empty string for the factory.
     */
    private val viewModel: SignUpViewModel by viewModels {
        SignUpViewModel.Factory(
            application,
            intent.getStringExtra(SIGN_UP_USER_EMAIL_INTENT_EXTRA_KEY) ?: ""
        )
    }
    private lateinit var binding: ActivitySignUpBinding
    /**
     * Stays null when no URL extra was supplied, which sends enterApp to the main screen instead
     * of resolving a link.
     */
    internal var deferredDeepLinkUrl: String? = null

    companion object {
        private const val SIGN_UP_USER_EMAIL_INTENT_EXTRA_KEY =
            "SIGN_UP_USER_EMAIL_INTENT_EXTRA_KEY"
        private const val SIGN_UP_OFFICE_LOCATION_KEY = "SIGN_UP_OFFICE_LOCATION_KEY"
        private const val SIGN_UP_URL_KEY = "SIGN_UP_URL_KEY"
        /**
         * The office location id is stored as an Int extra and read back in onCreate. Every intent
         * built here therefore carries it, even when url is left at its default of null.
         */
        fun intentFor(
            userEmail: String?,
            officeLocationId: Int,
            url: String? = null,
            context: Context
        ): Intent {
            return Intent(context, SignUpActivity::class.java).putExtra(
                SIGN_UP_USER_EMAIL_INTENT_EXTRA_KEY,
                userEmail
            ).putExtra(SIGN_UP_OFFICE_LOCATION_KEY, officeLocationId)
                .putExtra(SIGN_UP_URL_KEY, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.netComponent.inject(this)

        // binding is lateinit. It has to be assigned here, before bindViewModel and setupViews,
        // since both of them dereference it.
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        deferredDeepLinkUrl = intent.getStringExtra(SIGN_UP_URL_KEY)
        bindViewModel()
        setupViews()
        // Relies on the location extra being present. A null here fails the Int cast.
        getOfficeLocation(intent.getSerializableExtra(SIGN_UP_OFFICE_LOCATION_KEY) as Int)
    }

    private fun bindViewModel() {
        viewModel.kioskLocation.observe(this, ::onLocationUpdate)
        viewModel.validationResults.observe(this, ::onValidationResults)
        viewModel.registrationResult.observe(this, ::onRegistrationResult)
    }

    /**
     * Loading shows progress. Loaded records success, tags analytics with the payload's user id
     * and leaves the screen. Failed re-enables the button that registerButtonPressed disabled,
     * then alerts only when the message has non-whitespace text. Any other state is ignored.
     */
    private fun onRegistrationResult(resultState: LoadingState<User>) {
        if (resultState is LoadingState.Loading) {
            showProgress()
        } else if (resultState is LoadingState.Loaded) {
            hideProgress()

            firebaseAnalytics.trackAnalyticsEvent("registration_succeeded", null)
            firebaseAnalytics.setUserId(resultState.payload.userId.toString())
            enterApp()
        } else if (resultState is LoadingState.Failed) {
            hideProgress()
            binding.registerButton.isEnabled = true
            firebaseAnalytics.trackAnalyticsEvent(
                "registration_failed",
                mapOf(
                    "error_message" to resultState.errorMessage.message
                )
            )
            if (!resultState.errorMessage.message.isBlank()) {
                val title = getString(R.string.register_alert_title)
                showOKAlert(title, resultState.errorMessage.message, null)
            }
        }
    }

    /**
     * Progress is hidden even for an empty list. The button is re-enabled only if at least one
     * result is not VALID, so an all-valid list leaves it disabled. Each invalid result logs its
     * own analytics event and puts its error on the matching input layout.
     */
    private fun onValidationResults(results: List<ValidationResult>) {
        hideProgress()

        for (result in results) {
            if (result.validity != Validity.VALID) {
                binding.registerButton.isEnabled = true
                firebaseAnalytics.trackAnalyticsEvent(
                    "registration_invalid_data_entered",
                    mapOf(
                        "error_message" to (result.errorMessage ?: result.validatedField.toString())
                    )
                )
                when (result.validatedField) {
                    ValidatedField.EMAIL -> {
                        binding.signUpEmailInputLayout.showError(result)
                    }
                    ValidatedField.PASSWORD -> {
                        binding.signUpPasswordInputLayout.showError(result)
                    }
                    ValidatedField.CONFIRM_PASSWORD -> {
                        binding.signUpConfirmPasswordInputLayout.showError(result)
                    }
                    else -> {
                        // Fields without an input layout on this screen are only logged at WARN
                        // level and show no error to the user.
                        CrashWrapper.log(
                            Log.WARN,
                            "SignUpActivity",
                            "Unhandled validationResult: ${result.validatedField}"
                        )
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.signUpEmailEditText.setText(
            viewModel.signupEmail,
            this,
            SignUpActivitySetupViewsClosure1x1(viewModel)
        )
        binding.signUpPasswordEditText.setText(
            viewModel.password,
            this,
            SignUpActivitySetupViewsClosure1x2(viewModel)
        )
        binding.signUpConfirmPasswordEditText.setText(
            viewModel.confirmPassword,
            this,
            SignUpActivitySetupViewsClosure1x3(viewModel)
        )
        binding.registerButton.setEnabled(viewModel.registerButtonEnabled, this)
        binding.registerButton.setOnClickListener {
            registerButtonPressed()
        }
        // Assigning new text replaces any earlier SpannableString, so the login and reset links
        // are rebuilt after every change.
        viewModel.errorText.observe(this) { binding.errorText.text = it; setupErrorClickableText() }
        binding.errorText.setIsVisible(viewModel.isErrorVisible, this)
        setupTosClickableText()
        // Covers the text present before the observer first delivers.
        setupErrorClickableText()

        // Registered after the fields are wired up, so each input can clear its own shown error as
        // the user edits.
        binding.signUpEmailEditText.addErrorClearTextChangedListener()
        binding.signUpPasswordEditText.addErrorClearTextChangedListener()
        binding.signUpConfirmPasswordEditText.addErrorClearTextChangedListener()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so this view event can fire more than
        // once per activity instance.
        firebaseAnalytics.trackAnalyticsEvent("registration_screen_view", null)
    }

    private fun getOfficeLocation(officeLocationId: Int) {
        viewModel.getKioskLocation(officeLocationId)
    }

    private fun onLocationUpdate(loadingState: LoadingState<KioskLocation?>) {
        if (loadingState is LoadingState.Loading)
            showProgress()
        else if (loadingState is LoadingState.Loaded)
            hideProgress()
        else if (loadingState is LoadingState.Failed) {
            // Without a kiosk location the screen cannot continue. Dismissing the alert closes the
            // activity.
            hideProgress()
            showOKAlert(
                title = R.string.register_alert_title,
                message = R.string.register_fail_load_kiosk,
                listener = { _, _ ->
                    finish()
                }
            )
        }
    }

    private fun registerButtonPressed() {
        firebaseAnalytics.trackAnalyticsEvent("registration_register_pressed", null)
        // Disabled before the request, so repeated taps cannot start a second registration. The
        // result and validation handlers re-enable it.
        binding.registerButton.isEnabled = false
        viewModel.updateUserAndExit()
    }

    private fun enterApp() {
        if (deferredDeepLinkUrl == null) {
            MainActivity.intentFor(null, this).apply {
                // NEW_TASK together with CLEAR_TASK makes the started screen the root of a new
                // task, dropping this screen and everything beneath it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
            }
        } else {
            // The non-null assertion holds because of the null check in the if branch. The same
            // task-clearing flags are passed to the link launch.
            DeepLink(deferredDeepLinkUrl!!, firebaseAnalytics).getLinkType(true)
                .launch(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        finish()
    }

    /**
     * Pairs links[i] with clickableSpans[i], so clickableSpans needs at least as many entries as
     * links. Only the first occurrence of each link is marked. For example, a link of length 6
     * found at index 25 gets a span over 25 to 31. EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge outside the span.
     */
    private fun makeLinks(textView: TextView, links: Array<String>, clickableSpans: Array<ClickableSpan>) {
        val spannableString = SpannableString(textView.text)

        for (i in links.indices) {
            val clickableSpan = clickableSpans[i]
            val link = links[i]
            val startIndexOfLink = textView.text.indexOf(link)
            // A missing link aborts without applying any spans to the view
            if (startIndexOfLink == -1)
                return
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without a link movement method, taps on a ClickableSpan are not delivered.
        textView.movementMethod = FoodsbyLinkMovementMethod()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun setupTosClickableText() {
        val clickableSpans = SignUpActivitySetupTosClickableTextTermsOfServicesClickClosure(this)
        makeLinks(binding.agreeTextView, arrayOf(getString(R.string.terms_agree_link)), arrayOf(clickableSpans))
    }

    private fun setupErrorClickableText() {
        val existingClientClickSpan = SignUpActivitySetupErrorClickableTextLoginSpanClosure(this)
        val resetPwdClickSpan = SignUpActivitySetupErrorClickableTextResetPwdSpanClosure(this)
        val existingClientLink = getString(R.string.register_login_link)
        val resetPwdLink = getString(R.string.register_reset_pwd_link)
        // If the current error text lacks either link string, makeLinks returns early and neither
        // span is applied.
        makeLinks(binding.errorText, arrayOf(existingClientLink, resetPwdLink), arrayOf(existingClientClickSpan, resetPwdClickSpan))
    }
}
