/*
 * Checks how API delivery records become Delivery objects and how a schedule becomes delivery
 * days. One helper builds each APIDelivery with ids offset from the given id, so every converted
 * field can be traced back to its argument. The tests then assert the copied fields, the fallback
 * dates, the order within a day and the cap on the number of days.
 */
package com.norvivex.consumer.converter

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.extensions.toDelivery
import com.norvivex.consumer.extensions.toPrecisionDate
import com.norvivex.consumer.model.response.APIDelivery
import com.norvivex.consumer.model.response.APIDeliverySchedule
import com.norvivex.consumer.repository.data.KioskLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar

// Robolectric: the trim reports to Crashlytics, which reads android.os.Build (on the plain JVM that breaks
// Build for every later Robolectric test of the same JVM)
@RunWith(AndroidJUnit4::class)
class DeliveryConverterTest {
    /**
     * The location every converted delivery must carry unchanged.
     */
    private val location = KioskLocation(5, "HQ", null, "1 Main St", "Minneapolis", "MN", "55401", "-93.2", "44.9", null, "Office")

    /**
     * For id 1 the second, third and last arguments are 101, 201 and 301, which toDelivery's test
     * reads back as dropoffId, restaurantId and menuId. Name, cutoff and drop-off are the only
     * other arguments that vary.
     */
    private fun api(id: Int, name: String?, dropoff: String?, cutoff: String? = null) =
        APIDelivery(id, 100 + id, 200 + id, name, null, cutoff, dropoff, "11:30 AM", 30, 4, null, null, false, true, 300 + id)

    @Test fun toDelivery() {
        val day = "2024-03-05".toPrecisionDate()!!
        val d = api(1, null, "2024-03-05T11:30:00", "2024-03-05T10:15:00").toDelivery(day, location)
        // The 30 and 4 are the ninth and tenth constructor arguments, asserted here as maxWeight
        // and weightLeft.
        assertEquals(listOf(1, 101, 201, 301, 30, 4), listOf(d.id, d.dropoffId, d.restaurantId, d.menuId, d.maxWeight, d.weightLeft))
        // A null name and a null logo both come out as empty strings, while the "11:30 AM" display
        // text passes through.
        assertEquals(listOf("", "", "11:30 AM"), listOf(d.restaurantName, d.restaurantLogoUrlString, d.dropoffDisplay))
        // The day and the drop-off both fall on Tuesday 5 March 2024.
        assertEquals(Calendar.TUESDAY, d.dayOfTheWeek)
        assertEquals("2024-03-05T11:30:00".toPrecisionDate(), d.date)
        assertEquals("2024-03-05T10:15:00".toPrecisionDate(), d.cutoffDate)
        assertEquals(location, d.deliveryLocation)
        // without (parsable) dates the delivery falls back on the day, the cutoff on the drop-off
        val bare = api(2, "Deli", "soon").toDelivery(day, location)
        // "soon" does not parse and no cutoff is given, so date and cutoffDate both end up as the
        // day.
        assertEquals(listOf(day, day), listOf(bare.date, bare.cutoffDate))
    }

    @Test fun convertToDeliveryDays() {
        val deliveries = listOf(api(1, "Tacos", "2024-03-05T12:00:00"), api(2, "Bagels", "2024-03-05T12:00:00"), api(3, "Sushi", "2024-03-05T11:30:00"))
        val days = DeliveryConverter(arrayOf(APIDeliverySchedule("2024-03-05", deliveries, null)), location, "").convertToDeliveryDays()
        assertEquals(listOf("2024-03-05".toPrecisionDate()), days.map { it.date })
        // Expected order 3, 2, 1: Sushi at 11:30 comes first, then the two at 12:00 by restaurant
        // name, Bagels before Tacos.
        assertEquals(listOf(3, 2, 1), days[0].deliveries.map { it.id })
    }

    @Test fun scheduleIsTrimmedToEightDays() {
        // Nine consecutive dates, 2024-03-01 to 2024-03-09; only the first eight must remain, in
        // order.
        val dates = (1..9).map { "2024-03-%02d".format(it) }
        val days = DeliveryConverter(dates.map { APIDeliverySchedule(it, emptyList(), null) }.toTypedArray(), location, "").convertToDeliveryDays()
        assertEquals(dates.take(8), days.map { it.date.toDateString() })
    }
}
