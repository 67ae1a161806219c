/*
 * Turns a Dropoff lookup result into the loading state for a restaurant menu header. On success,
 * it builds styled text from the delivery day, the given dropoff string and the location name.
 * That text goes, with the store name and logo, into a Loaded state. On failure, the reason goes
 * into a Failed state. Both branches pass the result's runtime class name as the state's second
 * argument.
 */
package com.norvivex.consumer.extensions

import android.app.Application
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.StyleSpan

import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.model.Dropoff
import com.norvivex.consumer.ui.menu.DisplayRestaurantHeader
import com.norvivex.consumer.ui.view.LoadingState
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success

/**
 * Converts a Dropoff result into a Loading State of a Display Restaurant Header
 */
fun Result<Dropoff, String?>.toMenuLocationData(
        application: Application,
        dropoffString: String
): LoadingState<DisplayRestaurantHeader> {

    // Simple class name of the receiver, such as Success or Failure.
    val methodName = this::class.java.simpleName

    return when (this) {
        is Success -> {
            val dropoff = this.value

            // A delivery today reads "Today"; any other date uses the pattern EEEE, which gives
            // the full weekday name such as Monday.
            val date = if (DateUtils.isToday(dropoff.deliveryDate!!.time)) "Today"
            else {
                dropoff.deliveryDate?.let { it.toDateString("EEEE") }
            }

            // Index 0 is the caller's dropoff string and index 1 is the location name; both are
            // bolded below.
            val boldFormatArgs = listOf(dropoffString, dropoff.locationName)

            val storeName = dropoff.storeName
            val logo = dropoff.logo

            // Each span runs from length minus the piece just appended up to length, so it covers
            // exactly that piece. For example, 10 characters plus "Noon" gives a span from 10 to
            // 14. The " at " and "\nto " pieces stay plain, giving a two-line header.
            val deliveringToText = SpannableStringBuilder().apply {
                var string = application.getString(
                        R.string.delivery_header_4,
                        date
                )

                append(string)
                // An exclusive end keeps text appended later, such as " at ", out of this bold
                // span.
                setSpan(StyleSpan(Typeface.BOLD), length - string.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                string = " at "
                append(string)

                string = boldFormatArgs[0]
                append(string)
                setSpan(StyleSpan(Typeface.BOLD), length - string.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                string = "\nto "
                append(string)

                string = boldFormatArgs[1]
                append(string)
                setSpan(StyleSpan(Typeface.BOLD), length - string.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            val data = DisplayRestaurantHeader(logo, deliveringToText, storeName)
            LoadingState.Loaded(data, methodName)
        }
        is Failure -> LoadingState.Failed(
                ErrorMessage(this.reason ?: "", null),
                methodName)
    }
}
