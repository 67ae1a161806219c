package com.norvivex.consumer.extensions

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.norvivex.consumer.R
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.DeliveryDay
import com.norvivex.consumer.ui.delivery.MAX_DAYS_TO_DISPLAY
import java.util.Calendar
import java.util.Date

private const val DINNER_START_HOUR = 15

/**
 * A row of a day's delivery list: a delivery, or the lunch or dinner header
 */
data class DeliveryPlusMealHeader(
    val delivery: Delivery?,
    val isLunchHeader: Boolean = false,
    val isDinnerHeader: Boolean = false
)

private fun dayFromToday(offset: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time

/**
 * Fills the days up to the ones shown with days not fetched yet, one a day from today
 */
fun createEmptyFragments(days: MutableList<DeliveryDay>): MutableList<DeliveryDay> {
    for (offset in days.size until MAX_DAYS_TO_DISPLAY) {
        days.add(DeliveryDay(dayFromToday(offset), offset, emptyList(), emptyList()))
    }
    return days
}

/**
 * The day of the tab (its position is the day's offset from today) as "Today, May 3" or "Friday, May 3"
 */
fun TabLayout.Tab.toHeaderDateString(context: Context?): String {
    val date = dayFromToday(position)
    val day = if (position == 0 && context != null) context.getString(R.string.today) else date.toDateString("EEEE")
    return "$day, ${date.toDateString("MMMM d")}"
}

/**
 * The deliveries under a lunch header and a dinner header (dropped off from 3 pm on the day), each meal when it has some
 */
fun List<Delivery>.toMealDelineatedList(day: Date?): List<DeliveryPlusMealHeader> {
    if (day == null) return emptyList()
    val dinnerStart = Calendar.getInstance().apply {
        time = day
        set(Calendar.HOUR_OF_DAY, DINNER_START_HOUR)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
    val (dinner, lunch) = partition { !it.date.before(dinnerStart) }
    val rows = mutableListOf<DeliveryPlusMealHeader>()
    if (lunch.isNotEmpty()) rows.add(DeliveryPlusMealHeader(null, isLunchHeader = true))
    lunch.mapTo(rows) { DeliveryPlusMealHeader(it) }
    if (dinner.isNotEmpty()) rows.add(DeliveryPlusMealHeader(null, isDinnerHeader = true))
    dinner.mapTo(rows) { DeliveryPlusMealHeader(it) }
    return rows
}
