/*
 * Money figures for one order, Serializable, which OrderAccountingView reads to fill its summary
 * rows and its cost breakdown dialog.
 */
package com.norvivex.consumer.ui.view

import java.io.Serializable

interface OrderAccounting: Serializable {
    val orderId: Int
    val couponValue: Double
    val discountTotal: Double
    val foodsbyFee: Double
    val deliveryFee: Double
    val subTotal: Double
    val orderTotal: Double

    val programSubtotal: Double?
    val creditSubtotal: Double?
    val taxSubtotal: Double
    val couponCode: String?
    val couponSubtotal: Double?
    val programName: String?
    val giftCredit: Double?
}
