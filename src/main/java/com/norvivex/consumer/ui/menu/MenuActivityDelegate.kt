/*
 * Menu screens call through this interface to read the current restaurant, location, drop-off,
 * menu and delivery identifiers and display strings, and to hand back back-arrow state, item or
 * past-order selections, toasts and Google Pay requests.
 */
package com.norvivex.consumer.ui.menu

import com.google.android.gms.wallet.PaymentDataRequest

interface MenuActivityDelegate {
    fun getRestaurantId(): Int
    fun getLocationId(): Int
    fun getDropOffId(): Int
    fun getMenuId(): Int
    fun getDeliveryId(): Int
    fun getDeliveryDateString(): String
    fun getDropoffDisplay(): String
    fun useBackArrow(backArrow: Boolean)
    fun menuItemSelected(menuItem: RestaurantItemBase.RestaurantItem)
    fun pastOrderSelected(pastOrderItem: RestaurantItemBase.PastOrderItem)
    /**
     * When longMessage is omitted it defaults to true.
     */
    fun showToast(message: String, longMessage: Boolean = true)
    fun payWithGoogle(request: PaymentDataRequest, clientSecret: String)

}
