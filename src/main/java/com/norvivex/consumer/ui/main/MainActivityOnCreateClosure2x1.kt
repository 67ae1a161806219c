/*
 * Function value that forwards each LoadingState<String> unchanged to
 * MainActivity.handleReferralCodeUpdates.
 */
package com.norvivex.consumer.ui.main

import com.norvivex.consumer.ui.view.LoadingState

internal class MainActivityOnCreateClosure2x1(
    private val activity: MainActivity
) : (LoadingState<String>) -> Unit {
    override operator fun invoke(state: LoadingState<String>) {
        activity.handleReferralCodeUpdates(state)
    }
}
