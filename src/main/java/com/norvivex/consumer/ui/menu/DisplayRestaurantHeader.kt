/*
 * A plain holder for a header's logo URL, styled delivery text and restaurant name.
 */
package com.norvivex.consumer.ui.menu

import android.text.SpannableStringBuilder

class DisplayRestaurantHeader(val logoUrl: String, val deliveryString: SpannableStringBuilder, val restaurantName: String) {
}
