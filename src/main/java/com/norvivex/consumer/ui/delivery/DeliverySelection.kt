package com.norvivex.consumer.ui.delivery

import android.content.Context
import android.content.Intent
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.consumer.ui.order.OrderStatusActivity

/**
 * The screen a tap on the delivery's card opens: the status of its orders once some were placed, else its menu
 * while ordering is allowed (null past the cutoff or sold out)
 */
fun Delivery.selectionIntent(context: Context): Intent? = when {
    orderCount > 0 -> OrderStatusActivity.intentFor(
        dropoffId, dropoffDisplay, deliveryLocation.deliveryLocationId, date.toDateString(), context
    )
    isOrderingAllowed -> MenuActivityNav.intentFor(
        restaurantId, dropoffId, id, deliveryLocation.deliveryLocationId, dropoffDisplay, date, menuId, context
    )
    else -> null
}
