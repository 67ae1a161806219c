package com.norvivex.consumer.extensions

import java.util.Locale

/**
 * The amount in US style with two decimals, without the dollar sign
 */
fun Double.asUsCurrencyString(): String = String.format(Locale.US, "%,.2f", this)
