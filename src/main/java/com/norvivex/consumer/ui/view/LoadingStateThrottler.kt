package com.norvivex.consumer.ui.view

import com.norvivex.consumer.ErrorMessage

/**
 * Routes loading state updates to the given handler functions. The timing of state changes is handled by the
 * [ViewStateController] default implementation.
 *
 *  @property loadingHandlerFunction Function that is notified when the throttler has changed state to loading
 */
class LoadingStateThrottler<PayloadType : Any>(override val payloadHandlerFunction: ((PayloadType) -> Unit),
                                               override val errorHandlerFunction: ((errorMessage: ErrorMessage) -> Unit),
                                               private val loadingHandlerFunction: () -> Unit) :
        ViewStateController<PayloadType> {

    override var pendingStateChange: LoadingState<PayloadType>? = null
    override var lastStateChangeTime: Long = System.currentTimeMillis()

    /**
     * The throttler should defer to when it believes the loading has started before notifying a loading state listener
     */
    override fun onStartLoading(loadingState: LoadingState<PayloadType>) = loadingHandlerFunction()

    override fun onLoadingSuccess(loadingState: LoadingState.Loaded<PayloadType>) =
            payloadHandlerFunction(loadingState.payload)

    override fun onLoadingFailure(loadingState: LoadingState.Failed<PayloadType>) =
            errorHandlerFunction(loadingState.errorMessage)
}
