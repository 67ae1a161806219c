package com.norvivex.consumer.ui.checkout.rating

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Responsible for logic regarding whether to prompt the user for a rating
 */
class RatingPrompter(
    context: Context,
    private val userRepository: UserRepository,
    private val order: PendingOrder,
    private val scope: CoroutineScope
) {
    private var user: User? = null
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val PROMPT_RATING_X_ORDER_KEY = "prompt_rating_x_orders"
    private val PROMPT_RATING_ENABLED_KEY = "prompt_rating_enabled"
    private val PROMPT_RATING_RESET_ORDER_COUNT_KEY = "prompt_rating_reset_order_count"

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        // Keep track of the current user
        scope.launch {
            try {
                val user = userRepository.getUser { CrashWrapper.logException(it) }
                user.collectLatest { this@RatingPrompter.user = it }
            } catch (e: Exception) {
                CrashWrapper.logException(e)
            }
        }

        // If it's time to reset the device order count
        // Then reset the device order count
        if (shouldResetOrderCount()) {
            userRepository.resetDeviceOrderCount()
        }
    }

    private fun getOrderThreshold() = remoteConfig.getLong(PROMPT_RATING_X_ORDER_KEY)
    private fun shouldResetOrderCount(): Boolean {
        return remoteConfig.getBoolean(PROMPT_RATING_RESET_ORDER_COUNT_KEY)
    }

    /**
     * If the user is allowed to be prompted
     */
    private fun promptingIsEnabled(): Boolean {
        return !userRepository.getUserRequestedNoRatingPrompt() && remoteConfig.getBoolean(PROMPT_RATING_ENABLED_KEY)
    }

    /**
     * Triggered by the caller to prompt the user if applicable
     * @param fragmentManager fragment manager
     */
    fun promptIfApplicable(fragmentManager: FragmentManager) {
        if (promptingIsEnabled() && hasEnoughOrders()) {
            promptUser(fragmentManager)
        }
    }

    /**
     * Checks whether it's time to prompt the user for ratings yet based on the number of orders
     * @return true if it's time
     */
    private fun hasEnoughOrders(): Boolean {
        return userRepository.getDeviceOrderCount() >= getOrderThreshold()
    }

    /**
     * Actually prompts the user once it's determined that they meet the criteria
     */
    private fun promptUser(fragmentManager: FragmentManager) {
        PromptForRatingDialogFragment().apply {
            isCancelable = false
            show(
                fragmentManager,
                "PromptForRatingDialogFragment"
            )
        }
    }

    fun sendFeedbackToSuccessTeamRequested(feedback: String) {
        scope.launch {
            try {
                userRepository.submitAppFeedback(feedback, user, order)
                trackAnalyticsEvent(
                    firebaseAnalytics,
                    "rating_prompter_send_feedback_succeeded",
                    null
                )
            } catch (e: Exception) {
                trackAnalyticsEvent(
                    firebaseAnalytics,
                    "rating_prompter_send_feedback_failed",
                    mapOf("feedback_message" to feedback)
                )
                CrashWrapper.logException(e)
            }
        }
    }

    fun neverPromptMeRequested() {
        userRepository.setUserRequestedNoRatingPrompt(true)
    }

    fun waitForMoreOrdersToPromptAgain() {
        userRepository.resetDeviceOrderCount()
    }
}
