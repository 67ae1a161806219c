/*
 * A singleton no-argument function whose call does nothing.
 */
package com.norvivex.consumer.ui.order

internal object OrderStatusViewModelFetchDeliveryClosure1x2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
