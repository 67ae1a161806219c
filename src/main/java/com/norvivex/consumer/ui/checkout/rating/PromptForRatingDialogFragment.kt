/*
 * Shows a non-cancelable rating prompt that first asks how an order went, then branches to either
 * a store-rating choice or a feedback form. Three view groups share one layout, and `showViewsFor`
 * cross-fades between them while recording the active group in `currentDisplayedViews`, which
 * `onBackPressed` reads to step back. Each final choice reports to a `PromptForRatingDelegate`
 * (the target fragment if set, otherwise the host activity), logs a Firebase Analytics event and
 * dismisses the dialog. The delegate is resolved in `onCreate` and analytics in `onAttach`, so
 * both exist before any click handler runs; the binding exists only between `onCreateView` and
 * `onDestroyView`.
 */
package com.norvivex.consumer.ui.checkout.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.DialogPromptForRatingBinding
import com.norvivex.consumer.ui.view.fadeIn
import com.norvivex.consumer.ui.view.fadeOut
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.validator.ValidatedField
import com.norvivex.consumer.validator.ValidationResult
import com.norvivex.consumer.validator.Validity
import com.norvivex.consumer.validator.showError
import com.norvivex.consumer.validator.watcher.ErrorClearTextWatcher
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class PromptForRatingDialogFragment : DialogFragment() {

    /**
     * The nullable backing field is set in `onCreateView` and cleared in `onDestroyView`, so the
     * fragment holds no views after they are destroyed; `binding` throws if read outside that
     * window.
     */
    private var _binding: DialogPromptForRatingBinding? = null
    private val binding: DialogPromptForRatingBinding
        get() = _binding!!

    /**
     * Receives the user's decision; assigned in `onCreate`.
     */
    private lateinit var delegate: PromptForRatingDelegate

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read by `onBackPressed` to decide where back goes; written only at the end of
     * `showViewsFor`.
     */
    private var currentDisplayedViews = RatingPromptGroup.HOW_WAS_IT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The target fragment takes priority over the activity. A host that does not implement the
        // interface fails the cast, and the exception is logged and rethrown so creation fails at
        // once rather than at the first click.
        try {
            delegate = if (targetFragment == null) {
                activity as PromptForRatingDelegate
            } else {
                targetFragment as PromptForRatingDelegate
            }
        } catch (exception: ClassCastException) {
            CrashWrapper.logException(exception)
            throw exception
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back and outside taps no longer cancel the dialog; back is instead routed through the
        // custom `Dialog` built in `onCreateDialog`.
        isCancelable = false

        _binding = DialogPromptForRatingBinding.inflate(inflater, container, false)

        // Sets the initial group through the same fade path used by later transitions, and records
        // it as current.
        showViewsFor(RatingPromptGroup.HOW_WAS_IT)
        initializeListeners()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw Exception("No activity is available")
        val theme = theme
        // Overriding back here lets the fragment decide per group whether back closes the dialog
        // or returns to the first question.
        return object : Dialog(activity, theme) {
            override fun onBackPressed() {
                this@PromptForRatingDialogFragment.onBackPressed()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtained here because `onAttach` runs before `onStart`, which logs the screen view.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun onStart() {
        super.onStart()
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_screen_view", null)
    }

    override fun onResume() {
        super.onResume()
        // The window size is set here, once the dialog window exists, so the dialog spans the full
        // width and only the height its content needs.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initializeListeners() {
        with(binding) {
            promptForRatingThumbsUpButton.setOnClickListener { thumbsUpClicked() }
            promptForRatingThumbsDownButton.setOnClickListener { thumbsDownClicked() }
            promptForRatingFeedbackField.addTextChangedListener(
                ErrorClearTextWatcher(promptForRatingFeedbackInputLayout)
            )
            promptForRatingSendFeedbackToSuccessButton.setOnClickListener { submitFeedbackClicked() }
            promptForRatingCancelFeedbackButton.setOnClickListener { cancelFeedbackClicked() }
            promptForRatingRateTheAppButton.setOnClickListener { rateTheAppNowClicked() }
            promptForRatingPromptMeLaterButton.setOnClickListener { rateTheAppLaterClicked() }
            promptForRatingNeverPromptMeButton.setOnClickListener { neverRateTheAppClicked() }
        }
    }

    /**
     * From the first question back dismisses; from either follow-up group it returns to the first
     * question without reporting anything to the delegate.
     */
    internal fun onBackPressed() {
        when (currentDisplayedViews) {
            RatingPromptGroup.HOW_WAS_IT -> dialog?.dismiss()
            RatingPromptGroup.SEND_FEEDBACK -> showViewsFor(RatingPromptGroup.HOW_WAS_IT)
            RatingPromptGroup.RATE_THE_APP -> showViewsFor(RatingPromptGroup.HOW_WAS_IT)
            else -> Unit
        }
    }

    private fun thumbsUpClicked() {
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_thumbs_up_pressed", null)
        showViewsFor(RatingPromptGroup.RATE_THE_APP)
    }

    private fun thumbsDownClicked() {
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_thumbs_down_pressed", null)
        showViewsFor(RatingPromptGroup.SEND_FEEDBACK)
    }

    private fun submitFeedbackClicked() {
        // Trimming means feedback made only of spaces counts as empty.
        val feedback = binding.promptForRatingFeedbackField.text.toString().trim()

        // Empty feedback shows a missing-field error on the input layout and returns early,
        // leaving the dialog open with no delegate call or analytics event.
        if (feedback.isEmpty()) {
            binding.promptForRatingFeedbackInputLayout.showError(
                ValidationResult(
                    Validity.MISSING_AND_REQUIRED,
                    ValidatedField.FEEDBACK,
                    context?.getString(R.string.prompt_for_rating_feedback_is_empty_error)
                )
            )
            return
        }

        // Only non-empty feedback reaches here; the delegate is told to wait for more orders and
        // is handed the trimmed text before the dialog closes.
        delegate.waitForMoreOrdersToPromptAgain()
        delegate.submitFeedbackToSuccessTeam(feedback)

        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_send_feedback_pressed", null)
        dialog?.dismiss()
    }

    private fun cancelFeedbackClicked() {
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_cancel_feedback_pressed", null)
        delegate.waitForMoreOrdersToPromptAgain()
        dialog?.dismiss()
    }

    private fun rateTheAppNowClicked() {
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_rate_app_pressed", null)

        context?.let {
            // Strips a trailing `.debug` so a debug build opens the store entry of the release
            // package, e.g. `a.b.debug` becomes `a.b`; other names are unchanged.
            val packageName = it.packageName.replace(Regex("\\.debug\$"), "")
            // The `market:` intent is tried first; if no activity handles it, the web store page
            // for the same package is opened instead.
            try {
                val playStoreIntent = getPlayStoreIntent(packageName)
                it.startActivity(playStoreIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        // Runs whether or not a context was available, so choosing to rate stops further prompts
        // even if no store page opened.
        delegate.neverPromptMe()
        dialog?.dismiss()
    }

    private fun rateTheAppLaterClicked() {
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_later_pressed", null)
        delegate.waitForMoreOrdersToPromptAgain()
        dialog?.dismiss()
    }

    private fun neverRateTheAppClicked() {
        firebaseAnalytics.trackAnalyticsEvent("rating_prompter_never_pressed", null)
        delegate.neverPromptMe()
        dialog?.dismiss()
    }

    private fun getPlayStoreIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            // `NO_HISTORY`, `MULTIPLE_TASK` and `NEW_DOCUMENT` open the store as its own document
            // task that is not kept in the back stack once left.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        }

    /**
     * For each target group, checks which of the other two is visible, fades that one out and
     * brings the target in from the fade-out callback, while hiding the third at once. For
     * example, moving to `SEND_FEEDBACK` from the first question fades out the first-question
     * group and sets the rate group to `GONE`. If neither other group is visible, the `else`
     * branch still fades out its named group.
     */
    private fun showViewsFor(group: RatingPromptGroup) {
        with(binding) {
            when (group) {
                RatingPromptGroup.HOW_WAS_IT -> {
                    if (promptForRatingFeedbackToSuccessGroup.visibility == View.VISIBLE) {
                        promptForRatingFeedbackToSuccessGroup.fadeOut {
                            promptForRatingHowWasItGroup.fadeIn {}
                        }
                        promptForRatingRateTheAppGroup.visibility = View.GONE
                    } else {
                        promptForRatingRateTheAppGroup.fadeOut {
                            promptForRatingHowWasItGroup.fadeIn {}
                        }
                        promptForRatingFeedbackToSuccessGroup.visibility = View.GONE
                    }
                }
                RatingPromptGroup.SEND_FEEDBACK -> {
                    if (promptForRatingHowWasItGroup.visibility == View.VISIBLE) {
                        promptForRatingHowWasItGroup.fadeOut {
                            PromptForRatingDialogFragmentShowViewsForClosure1x3(this)()
                        }
                        promptForRatingRateTheAppGroup.visibility = View.GONE
                    } else {
                        promptForRatingRateTheAppGroup.fadeOut {
                            PromptForRatingDialogFragmentShowViewsForClosure1x4(this)()
                        }
                        promptForRatingHowWasItGroup.visibility = View.GONE
                    }
                }
                RatingPromptGroup.RATE_THE_APP -> {
                    if (promptForRatingHowWasItGroup.visibility == View.VISIBLE) {
                        promptForRatingHowWasItGroup.fadeOut {
                            PromptForRatingDialogFragmentShowViewsForClosure1x5(this)()
                        }
                        promptForRatingFeedbackToSuccessGroup.visibility = View.GONE
                    } else {
                        promptForRatingFeedbackToSuccessGroup.fadeOut {
                            PromptForRatingDialogFragmentShowViewsForClosure1x6(this)()
                        }
                        promptForRatingHowWasItGroup.visibility = View.GONE
                    }
                }
                else -> Unit
            }
        }

        // Updated immediately, before any fade finishes, so a back press during an animation
        // already acts on the new group.
        currentDisplayedViews = group
    }
}
