/*
 * Loads a recent trip into the fragment and goes straight to the car list. It normalises the
 * trip's date, rebuilds its pickup calendar from the date and "HH:mm" time, and stores the trip as
 * `searchData`. It then geocodes the airport address, clears the second-trip flag and navigates
 * without reading the form.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import androidx.lifecycle.lifecycleScope
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.extensions.getStartDateRecentSearch
import kotlinx.coroutines.launch
import java.util.Calendar

internal class RecentTripSelected(
    private val fragment: SearchTransferFragment,
) : Function1<CarListDataSearch, Unit> {

    override fun invoke(item: CarListDataSearch): Unit = with(fragment) {
        // The input and output patterns are both "yyyy-MM-dd", and the result replaces
        // `item.pickupDate`.
        item.pickupDate = getStartDateRecentSearch(
            item.pickupDate,
            "yyyy-MM-dd",
            "yyyy-MM-dd",
        )
        val tempTime = Calendar.getInstance()
        try {
            // A time without a colon or with non-numeric parts is caught and printed, which leaves
            // the current hour and minute in place.
            val time = item.pickupTime.split(":")
            tempTime.set(Calendar.HOUR_OF_DAY, time[0].toInt())
            tempTime.set(Calendar.MINUTE, time[1].toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val date = getStartDateRecentSearch(
            item.pickupDate,
            "yyyy-MM-dd",
            "yyyy-MM-dd",
        ).split("-")
        // `MONTH` is zero-based, which is why one is subtracted. A date not in "yyyy-MM-dd" form
        // throws here, because this part is not guarded.
        tempTime.set(Calendar.YEAR, date[0].toInt())
        tempTime.set(Calendar.MONTH, date[1].toInt() - 1)
        tempTime.set(Calendar.DAY_OF_MONTH, date[2].toInt())
        item.pickupCalendar = tempTime
        viewModel.searchData = item
        geocodeAddress(item.airportAddress)
        // Clearing the flag makes `navigateToCarList` send only `searchData`.
        isSecondTrip = false
        // `withSetFilter` is false, so the calendar built here is used as is and the form fields
        // are not read.
        lifecycleScope.launch { navigateToCarList(fragment, withSetFilter = false) }
    }
}
