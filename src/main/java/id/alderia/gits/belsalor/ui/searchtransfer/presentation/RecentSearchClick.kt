/*
 * Turns a tapped recent search into a fresh `CarListDataSearch` and passes it to the adapter's
 * click handler. It reads the entry at the tapped index, converts its start timestamp to a
 * "yyyy-MM-dd" date and builds a calendar from that date and the stored "HH:mm" time. If that
 * moment is not in the future, both the calendar and the date and time text are reset to now.
 * Missing text fields become empty strings, and missing coordinates become 0.0.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.extensions.getStartDateRecentSearch
import id.alderia.gits.extensions.toNewFormat
import utils.StringUtils
import java.util.Calendar

internal class RecentSearchClick(private val adapter: RecentSearchAdapter) : Function1<Int, Unit> {
    override fun invoke(idx: Int) =
        adapter.recentSearches[idx].run {
            // Only the exact value "FROM" maps to `FROM_AIRPORT`; every other value, null
            // included, maps to `TO_AIRPORT`.
            val type = if (this.packageType == "FROM") AirportSearchType.FROM_AIRPORT else AirportSearchType.TO_AIRPORT

            // Converts the stored ISO-style timestamp pattern "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" to
            // the plain "yyyy-MM-dd" pattern.
            val pickupDate = getStartDateRecentSearch(
                this.startDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd",
            )
            var tempTime = Calendar.getInstance()
            // For "14:05", the hour is set to 14 and the minute to 5. Text without a colon or with
            // non-numeric parts throws, and the exception is caught and printed. The calendar then
            // keeps the current hour and minute.
            pickupTime?.let {
                try {
                    val time = it.split(":")
                    tempTime.set(Calendar.HOUR_OF_DAY, time[0].toInt())
                    tempTime.set(Calendar.MINUTE, time[1].toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The month is reduced by one because `Calendar` months start at zero, so "03" becomes
            // 2. These parses are not guarded, so a date that is not in "yyyy-MM-dd" form throws
            // here.
            val date = pickupDate.split("-")
            tempTime.set(Calendar.YEAR, date[0].toInt())
            tempTime.set(Calendar.MONTH, date[1].toInt() - 1)
            tempTime.set(Calendar.DAY_OF_MONTH, date[2].toInt())

            // These strings are the text that gets sent, unless the past-time check below replaces
            // them.
            var pickupDateToString =
                StringUtils.stringOrDefault(pickupDate, "")
            var pickupTimeToString =
                StringUtils.stringOrDefault(pickupTime, "")
            // A pickup moment already in the past is replaced by the current time
            if ((tempTime.timeInMillis - Calendar.getInstance().timeInMillis) <= 0) {
                tempTime = Calendar.getInstance()
                // The date and time text are rebuilt from now so they match the reset calendar.
                pickupDateToString = tempTime.timeInMillis.toNewFormat(
                    "yyyy-MM-dd",
                )
                pickupTimeToString = tempTime.timeInMillis.toNewFormat(
                    "HH:mm",
                )
            }

            val searchData =
                with(adapter) {
                    CarListDataSearch(
                        pickupDate =
                            StringUtils.stringOrDefault(
                                pickupDateToString,
                                "",
                            ),
                        pickupTime = pickupTimeToString,
                        pickupLongitude =
                            StringUtils.doubleOrDefault(
                                0.0,
                                addressLongitude,
                            ),
                        pickupLatitude =
                            StringUtils.doubleOrDefault(
                                0.0,
                                addressLatitude,
                            ),
                        airportId =
                            StringUtils.stringOrDefault(
                                airportId,
                                "",
                            ),
                        type = type,
                        pickupCalendar = tempTime,
                        locationAddress =
                            StringUtils.stringOrDefault(
                                address,
                                "",
                            ),
                        airportAddress =
                            StringUtils.stringOrDefault(
                                airportName,
                                "",
                            ),
                    )
                }
            // The click ends by handing the built search to the adapter's `onItemClick` callback.
            adapter.onItemClick(searchData)
        }
}
