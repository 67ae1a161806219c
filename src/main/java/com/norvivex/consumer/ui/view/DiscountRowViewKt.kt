/*
 * Defines a regex for dollar amounts: optional $, digits, optional point, at most two decimals.
 */
@file:JvmName("DiscountRowViewKt")

package com.norvivex.consumer.ui.view

val UsDollarsPattern = "^\\\$?[0-9]*\\.?[0-9]{0,2}".toRegex()
