/*
 * Switches a screen between a main view, an optional loading view and an optional error view as
 * loading states arrive, using fade animations, and passes each loaded payload or error message to
 * the handler given at construction. The pending state, the time of the last change and the
 * display time are kept here for the ViewStateController contract. The display time is shortened
 * only for the first state change.
 */
package com.norvivex.consumer.ui.view

import android.view.View

import com.norvivex.consumer.ErrorMessage

class VisibilityController<PayloadType>(
    private val mainView: View,
    private val loadingView: View?,
    private val errorView: View?,
    override val payloadHandlerFunction: (PayloadType) -> Unit,
    override val errorHandlerFunction: (ErrorMessage) -> Unit
) : ViewStateController<PayloadType> {
    override var pendingStateChange: LoadingState<PayloadType>? = null
    override var lastStateChangeTime = System.currentTimeMillis()
    private var isFirstRun = true

    /**
     * Without a loading view nothing changes here. The loading view fades in only in the callback,
     * after the main view has finished fading out.
     */
    private fun showLoadingView() {
        if (loadingView != null) {
            errorView?.fadeOut()
            mainView.fadeOut {
                loadingView.fadeIn()
            }
        }
    }

    private fun showMainView() {
        errorView?.fadeOut()
        // The error view fades out in both branches. The main view waits for the loading view's
        // fade-out only when a loading view exists.
        if (loadingView != null) {
            loadingView.fadeOut {
                mainView.fadeIn()
            }
        } else {
            mainView.fadeIn()
        }
    }

    private fun showErrorView() {
        // Without an error view the main view stays shown, but the failure still reaches
        // errorHandlerFunction.
        if (errorView != null) {
            loadingView?.fadeOut()
            mainView.fadeOut {
                errorView.fadeIn()
            }
        }
    }

    // The very first state change only waits briefly
    override val minTimeToDisplay: Int
        get() {
            // Reading this property has a side effect: the first read returns 50 and clears the
            // flag, and every later read returns the interface default.
            return if (isFirstRun) {
                isFirstRun = false
                50
            } else {
                super.minTimeToDisplay
            }
        }

    override fun onStartLoading(loadingState: LoadingState<PayloadType>) {
        showLoadingView()
    }

    override fun onLoadingSuccess(loadingState: LoadingState.Loaded<PayloadType>) {
        showMainView()
        // The handler runs while the main view is still fading in, so it fills the view during the
        // transition.
        payloadHandlerFunction(loadingState.payload)
    }

    override fun onLoadingFailure(loadingState: LoadingState.Failed<PayloadType>) {
        showErrorView()
        errorHandlerFunction(loadingState.errorMessage)
    }
}
