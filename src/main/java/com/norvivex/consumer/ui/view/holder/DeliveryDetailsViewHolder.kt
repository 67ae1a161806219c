/*
 * RecyclerView holder that binds a delivery and its optional pending order into
 * deliveryDetailsView. It passes along the delegate given at construction, so taps reach whoever
 * owns the list.
 */
package com.norvivex.consumer.ui.view.holder

import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.databinding.RecyclerviewDeliveryDetailsBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate

class DeliveryDetailsViewHolder(
    private val binding: RecyclerviewDeliveryDetailsBinding,
    private val delegate: DeliveryDetailsDelegate,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both flags default to false and are forwarded unchanged to configureFor, which decides how
     * the list mode and the questions button appear.
     */
    fun bindViewHolder(
        delivery: Delivery,
        pendingOrder: PendingOrder?,
        thisIsAListOfOrders: Boolean = false,
        hideQuestionsButton: Boolean = false,
    ) {
        binding.deliveryDetailsView
            .configureFor(
                delivery,
                pendingOrder,
                delegate,
                thisIsAListOfOrders = thisIsAListOfOrders,
                hideQuestionsButton = hideQuestionsButton
            )
    }
}
