/*
 * Implements ViewStateController by fading the given progress view in when loading starts and out
 * when it ends. It then passes the loaded payload or the error message to the handler supplied at
 * construction. pendingStateChange and lastStateChangeTime come from the interface and are only
 * initialised here.
 */
package com.norvivex.consumer.ui.view

import android.view.View

import com.norvivex.consumer.ErrorMessage

class InlineProgressController<PayloadType : Any>(
  override val payloadHandlerFunction: (PayloadType) -> Unit,
  override val errorHandlerFunction: (ErrorMessage) -> Unit,
  private val progressIndicator: View,
) : ViewStateController<PayloadType> {

  override var pendingStateChange: LoadingState<PayloadType>? = null
  override var lastStateChangeTime = System.currentTimeMillis()

  private fun showProgressIndicator() {
    progressIndicator.fadeIn()
  }

  private fun hideProgressIndicator() {
    progressIndicator.fadeOut()
  }

  override fun onStartLoading(loadingState: LoadingState<PayloadType>) {
    showProgressIndicator()
  }

  /**
   * The fade-out is started before the handler runs, on success and on failure alike.
   */
  override fun onLoadingSuccess(loadingState: LoadingState.Loaded<PayloadType>) {
    hideProgressIndicator()
    payloadHandlerFunction(loadingState.payload)
  }

  override fun onLoadingFailure(loadingState: LoadingState.Failed<PayloadType>) {
    hideProgressIndicator()
    errorHandlerFunction(loadingState.errorMessage)
  }
}
