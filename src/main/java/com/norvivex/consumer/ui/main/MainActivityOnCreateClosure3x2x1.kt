/*
 * Function value that passes each LoadingState<Int> event straight to
 * MainActivity.onGiftCardRedemption.
 */
package com.norvivex.consumer.ui.main

import com.norvivex.consumer.ui.view.LoadingState

internal class MainActivityOnCreateClosure3x2x1(
    private val activity: MainActivity
) : (LoadingState<Int>) -> Unit {
    override operator fun invoke(event: LoadingState<Int>) {
        activity.onGiftCardRedemption(event)
    }
}
