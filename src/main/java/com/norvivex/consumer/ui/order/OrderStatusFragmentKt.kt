/*
 * Divider indent and hairline height used by the separator in the order status list.
 */
@file:JvmName("OrderStatusFragmentKt")

package com.norvivex.consumer.ui.order

const val ORDER_STATUS_DIVIDER_INDENT = 16f

const val ORDER_STATUS_HAIRLINE_DIVIDER_HEIGHT = 1f
