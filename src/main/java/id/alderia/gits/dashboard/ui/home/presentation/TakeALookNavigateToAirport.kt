/*
 * Builds an airport transfer search from a take-a-look item and opens the airport booking screen
 * with it. The item's package type picks the direction. Its date and time set a pickup calendar,
 * and a moment not in the future is replaced by the current time. Progress is shown at the start
 * and hidden before navigating, or on return when the item has no airport.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.api.model.DataTakeALook
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.getStartDateRecentSearch
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.toNewFormat
import utils.StringUtils
import java.util.Calendar

suspend fun HomeFragment.takeALookNavigateToAirport(item: DataTakeALook) {
    showProgress()
    // Any package type other than FROM, including a missing airport, means a trip to the airport.
    val from = item.airport?.packageType == "FROM"
    val searchType = if (from) AirportSearchType.FROM_AIRPORT else AirportSearchType.TO_AIRPORT

    // Compute and set pickup time and date
    var strPickUpTime = item.airport?.pickupTime
    var cal = Calendar.getInstance().apply {
        // The parts are read by position, so the date must split into year, month and day.
        // Calendar months start at zero, so month 03 becomes 2.
        val pickupDate = getStartDateRecentSearch(item.airport?.pickupDate, "yyyy-MM-dd", "yyyy-MM-dd").split("-")
        set(Calendar.YEAR, pickupDate[0].toInt())
        set(Calendar.MONTH, pickupDate[1].toInt() - 1)
        set(Calendar.DAY_OF_MONTH, pickupDate[2].toInt())

        if (item.airport?.pickupTime != null) {
            // A time without a colon throws on the missing minute part. That is only logged, so
            // the calendar keeps the current clock minutes.
            try {
                val time = item.airport?.pickupTime?.split(":") ?: return@apply
                set(Calendar.HOUR_OF_DAY, time[0].toInt())
                set(Calendar.MINUTE, time[1].toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // A pickup moment already in the past falls back to now
    if (cal.timeInMillis - Calendar.getInstance().timeInMillis <= 0) {
        cal = Calendar.getInstance()
        strPickUpTime = cal.timeInMillis.toNewFormat("HH:mm")
    }

    // Extract coordinates
    val airport = item.airport ?: run {
        hideProgress()
        return
    }
    val pickupLatitude = airport.addressLatitude
    val pickupLongitude = airport.addressLongitude
    val airportLatitude = airport.airportLatitude
    val airportLongitude = airport.airportLongitude
    hideProgress()

    val dataSearch = CarListDataSearch(
        pickupDate = getStartDateRecentSearch(item.airport?.pickupDate, "yyyy-MM-dd", "yyyy-MM-dd"),
        pickupTime = strPickUpTime ?: "",
        pickupLongitude = item.airport?.addressLongitude ?: 0.0,
        pickupLatitude = item.airport?.addressLatitude ?: 0.0,
        airportId = item.airport?.airportId ?: "",
        type = searchType,
        pickupCalendar = cal,
        locationAddress = StringUtils.stringOrDefault(item.airport?.address, ""),
        airportAddress = StringUtils.stringOrDefault(item.airport?.airportName, "")
    )

    (requireActivity() as DashboardActivity).navigationModule(
        "id.alderia.gits", "belsalor.ui.main.BelsaLorActivity", false, 0,
    ) {
        putExtra("airport_to", dataSearch)
        putExtra("is_take_alook", true)
    }
}
