/*
 * Models a request's three states, each tagged with the id of whoever started it. Loading uses
 * Nothing as its payload type, so with out variance it fits any LoadingState<T>.
 */
package com.norvivex.consumer.ui.view

import com.norvivex.consumer.ErrorMessage

sealed class LoadingState<out PayloadType>(
  open val requestInitiatorId: String,
) {
  data class Loading(override val requestInitiatorId: String) :
    LoadingState<Nothing>(requestInitiatorId)

  data class Loaded<PayloadType>(val payload: PayloadType, override val requestInitiatorId: String) :
    LoadingState<PayloadType>(requestInitiatorId)

  data class Failed<PayloadType>(val errorMessage: ErrorMessage, override val requestInitiatorId: String) :
    LoadingState<PayloadType>(requestInitiatorId)
}
