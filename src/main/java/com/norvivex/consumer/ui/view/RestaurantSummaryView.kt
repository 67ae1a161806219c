/*
 * Fills a restaurant card from a Delivery. The restaurant name, location name and street are
 * trimmed before display, while the drop-off text is shown as given. The logo is loaded through
 * the project's glide extension, with the restaurant placeholder passed for both drawable
 * arguments.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ViewRestaurantSummaryBinding
import com.norvivex.consumer.extensions.glide
import com.norvivex.consumer.model.Delivery

class RestaurantSummaryView : ConstraintLayout {
    private val binding: ViewRestaurantSummaryBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        // The layout is inflated with this view as its parent, so its children sit directly inside
        // this ConstraintLayout.
        binding =
            ViewRestaurantSummaryBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    /**
     * May be called again for another Delivery; each text field is overwritten and a new logo load
     * is started.
     */
    fun configureFor(delivery: Delivery) {
        binding.run {
            restaurantNameTextView.text = delivery.restaurantName.trim()
            locationNameTextView.text = delivery.deliveryLocation.name.trim()
            locationAddressTextView.text = delivery.deliveryLocation.street.trim()
            deliveryTimeTextView.text = delivery.dropoffDisplay
            restaurantImageView.glide(
                delivery.restaurantLogoUrlString,
                R.drawable.restaurant_placeholder,
                R.drawable.restaurant_placeholder
            )
        }
    }
}
