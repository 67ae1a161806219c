/*
 * Row holder that passes a whole Delivery to the binding's restaurantSummaryView, whose
 * configureFor fills the row; the holder keeps no other state.
 */
package com.norvivex.consumer.ui.view.holder

import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.databinding.RecyclerviewRestaurantSummaryBinding
import com.norvivex.consumer.model.Delivery

class RestaurantSummaryViewHolder(
    private val binding: RecyclerviewRestaurantSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(delivery: Delivery) {
        binding.restaurantSummaryView.configureFor(delivery)
    }
}
