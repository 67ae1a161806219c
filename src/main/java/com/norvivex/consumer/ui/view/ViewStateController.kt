/*
 * Makes each loading state stay on screen for at least minTimeToDisplay milliseconds (250 by
 * default). An update that arrives too early is parked in pendingStateChange and replayed later on
 * the main looper. An update that arrives in time goes straight to the matching per-state
 * callback.
 */
package com.norvivex.consumer.ui.view

import android.os.Handler
import android.os.Looper

import com.norvivex.consumer.ErrorMessage

interface ViewStateController<PayloadType> {
    var pendingStateChange: LoadingState<PayloadType>?
    var lastStateChangeTime: Long
    val minTimeToDisplay: Int get() = 250
    val payloadHandlerFunction: (PayloadType) -> Unit
    val errorHandlerFunction: (ErrorMessage) -> Unit

    fun handleUpdate(loadingState: LoadingState<PayloadType>?) {
        if (loadingState == null) return
        // Clearing this first means a retry posted earlier finds null once a later update has been
        // shown, and then it does nothing.
        pendingStateChange = null
        val timeSinceLastUpdate = System.currentTimeMillis() - lastStateChangeTime
        // Keep the current state on screen for at least minTimeToDisplay before switching
        if (timeSinceLastUpdate < minTimeToDisplay) {
            // For example, if the last change was at 1000 ms and this update arrives at 1100 ms,
            // then 100 < 250, so the update waits 150 ms. Any newer update in that time replaces
            // it.
            pendingStateChange = loadingState
            retryLater(minTimeToDisplay - timeSinceLastUpdate)
        } else {
            when (loadingState) {
                is LoadingState.Loading -> onStartLoading(loadingState)
                is LoadingState.Loaded -> onLoadingSuccess(loadingState)
                is LoadingState.Failed -> onLoadingFailure(loadingState)
            }
            // The time is stamped after the callbacks run, so the next display window starts when
            // this state was shown.
            lastStateChangeTime = System.currentTimeMillis()
        }
    }
    private fun retryLater(millisToWait: Long) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The pending field is read when the post fires, so the latest parked state wins.
            handleUpdate(pendingStateChange)
        }, millisToWait)
    }

    fun onStartLoading(loadingState: LoadingState<PayloadType>)
    fun onLoadingSuccess(loadingState: LoadingState.Loaded<PayloadType>) {
        payloadHandlerFunction(loadingState.payload)
    }
    fun onLoadingFailure(loadingState: LoadingState.Failed<PayloadType>) {
        errorHandlerFunction(loadingState.errorMessage)
    }

}
