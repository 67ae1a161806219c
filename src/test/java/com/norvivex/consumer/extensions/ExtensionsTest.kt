/*
 * Checks the app's extensions for dates, money, strings, US phone numbers and home addresses. Each
 * test runs with the default time zone set to Chicago and restored afterwards, so results that
 * depend on the local zone are fixed.
 */
package com.norvivex.consumer.extensions

import com.norvivex.consumer.model.HomeAddressModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class ExtensionsTest {
    /**
     * Captured when the test instance is created, so resetZone can put back the zone the JVM had.
     */
    private val zone = TimeZone.getDefault()

    // a zone with daylight saving time, so that days of 23 and 25 hours are crossed
    @Before fun setZone() = TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))

    /**
     * Restores the zone so later tests in the same JVM do not run in Chicago time.
     */
    @After fun resetZone() = TimeZone.setDefault(zone)

    @Test fun toDateString() {
        val date = GregorianCalendar(2024, Calendar.MARCH, 5, 9, 7).time
        assertEquals("2024-03-05", date.toDateString())
        assertEquals("Tue 9:07", date.toDateString("EEE h:mm"))
    }

    @Test fun toPrecisionDate() {
        // A timestamp with an offset or a Z is read as that exact instant, milliseconds kept:
        // 11:30:00.250 at -05:00 is 16:30:00.250 UTC.
        assertEquals(Instant.parse("2024-03-05T16:30:00.250Z").toEpochMilli(), "2024-03-05T11:30:00.250-05:00".toPrecisionDate()?.time)
        assertEquals(Instant.parse("2024-03-05T11:30:00Z").toEpochMilli(), "2024-03-05T11:30:00Z".toPrecisionDate()?.time)
        // Without an offset the time is local to the default zone, and a date alone is local
        // midnight.
        assertEquals(GregorianCalendar(2024, Calendar.MARCH, 5, 11, 30).time, "2024-03-05T11:30:00".toPrecisionDate())
        assertEquals(GregorianCalendar(2024, Calendar.MARCH, 5).time, "2024-03-05".toPrecisionDate())
        // Each bad string is also the assertion message, so a failure names it. A time without
        // seconds is refused as well.
        for (bad in listOf("", "next Tuesday", "2024-13-45", "2024-03-05T11:30", "2024-03-05 tomorrow")) assertNull(bad, bad.toPrecisionDate())
    }

    @Test fun dayOffsets() {
        // Offsets from -400 to 200 days must survive the round trip through the date string, even
        // across the 23- and 25-hour days.
        for (days in listOf(-400, -1, 0, 1, 7, 200)) assertEquals(days, days.toDateOffset().toPrecisionDate()!!.toOffset())
        assertEquals(3, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time.toOffset())
        // An offset of zero is today's date string.
        assertEquals(Date().toDateString(), 0.toDateOffset())
    }

    @Test fun asUsCurrencyString() {
        // Rounds to two decimals with comma grouping and no currency sign.
        assertEquals("1,234,567.89", 1234567.891.asUsCurrencyString())
        assertEquals("5.00", 5.0.asUsCurrencyString())
    }

    @Test fun strings() {
        assertEquals("Bearer abc", "abc".withBearerAuthTokenPrefix())
        // A token that already has the prefix does not get a second one.
        assertEquals("Bearer abc", "Bearer abc".withBearerAuthTokenPrefix())
        assertEquals("6125550100", "(612) 555-0100".digitsOnly())
        assertEquals("12.50", " $12.50 ".trimCredit())
    }

    @Test fun asFormattedUsPhoneNumber() {
        assertEquals("6125", "6125".asFormattedUsPhoneNumber())
        assertEquals("612-5550", "6125550".asFormattedUsPhoneNumber())
        // Nine digits, 612555010, are split from the right: the last four 5010, the three before
        // them 255, and the rest, 61, in parentheses.
        assertEquals("(61) 255-5010", "61255501-0".asFormattedUsPhoneNumber())
        // A leading +1 is dropped, and "ext 42" becomes " x42".
        assertEquals("(612) 555-0100", "+1 (612) 555-0100".asFormattedUsPhoneNumber())
        assertEquals("(612) 555-0100 x42", "612.555.0100 ext 42".asFormattedUsPhoneNumber())
    }

    @Test fun toHomeAddress() {
        assertEquals(HomeAddressModel("123 Main St", "Minneapolis", "MN", "55401"), "123 Main St, Minneapolis, MN 55401, USA".toHomeAddress())
        val none = HomeAddressModel("", "", "", "")
        // Without the trailing country part, or with a state name and no zip, every field comes
        // back empty.
        assertEquals(none, "123 Main St, Minneapolis, MN 55401".toHomeAddress())
        assertEquals(none, "123 Main St, Minneapolis, Minnesota, USA".toHomeAddress())
    }
}
