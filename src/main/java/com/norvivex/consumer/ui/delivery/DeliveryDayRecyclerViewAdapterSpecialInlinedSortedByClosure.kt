/*
 * Casts both elements to Delivery, so a list of any other type throws ClassCastException. Enums
 * compare by declaration order, so ORDERED sorts first and DINNER_HEADER last.
 */
package com.norvivex.consumer.ui.delivery

import com.norvivex.consumer.model.Delivery

// Orders deliveries by their display type
class DeliveryDayRecyclerViewAdapterSpecialInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int =
        compareValues((first as Delivery).deliveryDisplayType, (second as Delivery).deliveryDisplayType)
}
