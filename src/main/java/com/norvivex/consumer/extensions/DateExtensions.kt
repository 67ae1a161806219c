package com.norvivex.consumer.extensions

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

private val SERVER_DATE_PATTERNS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
)

/**
 * The date as the API's day parameter ("yyyy-MM-dd"), or in the given pattern
 */
fun Date.toDateString(pattern: String = "yyyy-MM-dd"): String = SimpleDateFormat(pattern, Locale.US).format(this)

/**
 * Parses a date or date-time of the server, or null when it isn't one
 */
fun String.toPrecisionDate(): Date? = SERVER_DATE_PATTERNS.firstNotNullOfOrNull { pattern ->
    val position = ParsePosition(0)
    SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(this, position)
        ?.takeIf { position.index == length }
}

/**
 * The day that lies this many days from today, as the API's day parameter
 */
fun Int.toDateOffset(): String = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, this@toDateOffset) }.time.toDateString()

/**
 * How many days this date lies from today
 */
fun Date.toOffset(): Int =
    ((startOfDay(this) - startOfDay(Date())).toDouble() / TimeUnit.DAYS.toMillis(1)).roundToInt()

private fun startOfDay(date: Date) = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
