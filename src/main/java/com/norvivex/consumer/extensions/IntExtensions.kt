/*
 * Maps an Int to display text, using localized word resources for 0 through 9 and plain digits
 * otherwise. So 7 gives the seven string resource, while 12 gives "12".
 */
package com.norvivex.consumer.extensions

import android.content.Context

import com.norvivex.consumer.R

/**
 * Returns the word for a single digit like 1 (e.g. "one"); other numbers are returned as digits.
 */
fun Int.displayString(context: Context): String {
    return when (this) {
        0 -> {
            context.getString(R.string.zero)
        }
        1 -> {
            context.getString(R.string.one)
        }
        2 -> {
            context.getString(R.string.two)
        }
        3 -> {
            context.getString(R.string.three)
        }
        4 -> {
            context.getString(R.string.four)
        }
        5 -> {
            context.getString(R.string.five)
        }
        6 -> {
            context.getString(R.string.six)
        }
        7 -> {
            context.getString(R.string.seven)
        }
        8 -> {
            context.getString(R.string.eight)
        }
        9 -> {
            context.getString(R.string.nine)
        }
        else -> {
            // Values outside 0..9, negatives included, fall back to toString, so -3 becomes "-3".
            this.toString()
        }
    }
}
