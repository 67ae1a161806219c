/*
 * Turns an array of API delivery schedules into a list of DeliveryDay values, one per schedule
 * entry and capped at eight entries. Each schedule's day string is parsed into a date, and that
 * date and the kiosk location are used to convert each of its deliveries. The deliveries are then
 * ordered by DeliverySorter and wrapped in a DeliveryDay.
 */
package com.norvivex.consumer.converter

import com.norvivex.consumer.extensions.toPrecisionDate
import com.norvivex.consumer.extensions.toDelivery
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.DeliveryDay
import com.norvivex.consumer.model.response.APIDeliverySchedule
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.DeliverySorter

import java.util.ArrayList
import java.util.Date

import timber.log.Timber

class DeliveryConverter(private val apiDeliveries: Array<APIDeliverySchedule>,
                        val location: KioskLocation,
                        val dropoffDisplay: String) {

    fun convertToDeliveryDays(): List<DeliveryDay> {

        val deliverySchedules: Array<APIDeliverySchedule>
        // When more than eight schedules arrive, the excess is reported to the crash log and to
        // Timber, and only the first eight are kept, in their original order; for example, ten
        // entries yield eight DeliveryDay values.
        if (apiDeliveries.size > 8) {
            CrashWrapper.logException(Throwable(
                "We trimmed events from the schedule response. This shouldn't happen!!!!"))
            Timber.e("We trimmed events from the schedule response. This shouldn't happen!!!!")
            val updatedArray = apiDeliveries.take(8).toTypedArray()
            deliverySchedules = updatedArray
        } else {
            deliverySchedules = apiDeliveries
        }
        val list = ArrayList<DeliveryDay>()
        for (apiDeliverySchedule in deliverySchedules) {
            val day = apiDeliverySchedule.day ?: ""

            // When toPrecisionDate returns null, the current time stands in as the date, so the
            // DeliveryDay and each of its deliveries still share one date.
            val deliveryDate = day.toPrecisionDate() ?: Date()
            val list2 = ArrayList<Delivery>()
            for (apiDelivery in apiDeliverySchedule.deliveries) {
                list2.add(apiDelivery.toDelivery(deliveryDate, location))
            }
            val sortedList = sortDeliveries(list2)

            // The second and fourth arguments are always 0 and an empty list here.
            val deliveryDay = DeliveryDay(deliveryDate,
                0,
                sortedList,
                emptyList())
            list.add(deliveryDay)
        }
        return list
    }

    /**
     * Creates a new DeliverySorter on each call, one per schedule day.
     */
    private fun sortDeliveries(deliveries: List<Delivery>) =
        DeliverySorter().sortDeliveries(deliveries)

}
