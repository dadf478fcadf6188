/*
 * Checks how DateFormatter groups ISO timestamps by month. With the zone fixed to UTC and at most
 * two days shown, January lists 3 and 9 and counts one more day, February lists its single date,
 * and each month line ends with a time.
 */
package id.alderia.gits.extensions

import id.gits.gitsmvvmkotlin.R
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {

    @Test
    fun groupsDatesByMonthAndCountsTheRest() {
        // The timestamps end in Z; setting UTC keeps the time zone of the output the same on every
        // host.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val text = DateFormatter(Locale.ENGLISH, maxVisibleDates = 2).format(
            listOf(
                "2026-01-09T10:30:00.000Z",
                "2026-01-03T08:00:00.000Z",
                "2026-01-20T08:00:00.000Z",
                "2026-02-01T08:00:00.000Z",
            )
        )
        // The days are sorted before they are cut: 9, 3, 20 become 3, 9, 20, two are shown and 20
        // is counted as one other.
        assertEquals(
            "3, 9 + (1 others)  January 2026 | 08.00\n\n1  February 2026 | 08.00",
            text
        )
        // The app's resources, linked by aapt, are the ones the host loads.
        assertEquals("Alderia", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
