/*
 * Forwards each rating-prompt choice, through default methods, to the RatingPrompter that the
 * implementing class supplies.
 */
package com.norvivex.consumer.ui.checkout.rating

interface PromptForRatingDelegate {

    /**
     * Each default method below reads this property every time it is called.
     */
    val ratingPrompter: RatingPrompter

    fun neverPromptMe() = ratingPrompter.neverPromptMeRequested()

    fun submitFeedbackToSuccessTeam(feedback: String) = ratingPrompter.sendFeedbackToSuccessTeamRequested(feedback)

    fun waitForMoreOrdersToPromptAgain() = ratingPrompter.waitForMoreOrdersToPromptAgain()
}
