/*
 * Wraps the dialog binding as a no-argument function; each invocation calls fadeIn on the
 * feedback-to-success group with an empty callback.
 */
package com.norvivex.consumer.ui.checkout.rating

import com.norvivex.consumer.databinding.DialogPromptForRatingBinding
import com.norvivex.consumer.ui.view.fadeIn

internal class PromptForRatingDialogFragmentShowViewsForClosure1x3(private val binding: DialogPromptForRatingBinding) : () -> Unit {
    override operator fun invoke() {
        binding.promptForRatingFeedbackToSuccessGroup.fadeIn {}
    }
}
