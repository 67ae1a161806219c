/*
 * Pairs one weekday and its date with that day's stores and menu id.
 */
package com.norvivex.consumer.model.response

data class ScheduleDeliveryDay(
    val DayOfWeek: Int,
    val DateOfDayForWeek: String,
    val Stores: Array<Store>,
    val MenuId: Int
)
