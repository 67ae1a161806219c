/*
 * Function value that passes every delivery loading state straight to the owning activity's
 * onDeliveryResultChanged handler.
 */
package com.norvivex.consumer.ui.order

import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.ui.view.LoadingState

internal class OrderStatusActivityOnCreateClosure2x2(
    private val activity: OrderStatusActivity,
): (LoadingState<Delivery>) -> Unit {
    override fun invoke(loadingState: LoadingState<Delivery>) {
        activity.onDeliveryResultChanged(loadingState)
    }
}
