/*
 * Function value that forwards each order-details loading state, unchanged, to the activity's
 * onOrderDetailsUpdate handler.
 */
package com.norvivex.consumer.ui.order

import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.ui.view.LoadingState

internal class OrderStatusActivityOnCreateClosure2x1(
    private val activity: OrderStatusActivity
): (LoadingState<APIOrderDetails>) -> Unit {

    override fun invoke(loadingState: LoadingState<APIOrderDetails>) {
        activity.onOrderDetailsUpdate(loadingState)
    }
}
