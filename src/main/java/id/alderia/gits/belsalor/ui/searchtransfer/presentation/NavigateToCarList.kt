/*
 * Copies the pickup time and date typed into the search form into the view model's search data,
 * then opens the car list. When `withSetFilter` is true, the form fields are read into
 * `fromAirportSearch` for a second trip, or into `searchData` otherwise. When it is false, the
 * view model data is sent exactly as it already stands. A second trip sends both searches to the
 * car list, and a single trip sends only `searchData`. A progress indicator shows from the start
 * until just before navigation.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import java.text.SimpleDateFormat
import java.util.Locale
import id.alderia.gits.extensions.toNewFormat
import utils.StringUtils
import java.util.Calendar

@Suppress("LongMethod", "NestedBlockDepth")
internal suspend fun navigateToCarList(
    fragment: SearchTransferFragment,
    withSetFilter: Boolean,
) {
    with(fragment) {
        showProgress()
        preference.removeValue("selectedKey")
        if (withSetFilter) {
            if (isSecondTrip) {
                // The time text is split on ":", and only its first and last pieces are used. For
                // example, "08:30" gives hour 8 and minute 30. Text with no colon gives the same
                // piece as both hour and minute.
                val secondTripPickupTime = formViewBinding.secondTripPickupTime.text.split(":")
                val time = "${secondTripPickupTime.first()}:${secondTripPickupTime.last()}"
                viewModel.fromAirportSearch.pickupTime = time

                viewModel.fromAirportSearch.pickupCalendar
                    .set(Calendar.HOUR_OF_DAY, secondTripPickupTime.first().toInt())
                viewModel.fromAirportSearch.pickupCalendar
                    .set(Calendar.MINUTE, secondTripPickupTime.last().toInt())
            } else {
                val date = formViewBinding.txtSearchTransferTime1.text.split(":")
                viewModel.searchData.pickupTime = "${date.first()}:${date.last()}"
                // "0" is passed to `StringUtils.stringOrDefault` as the default before the piece
                // is parsed as the hour.
                viewModel.searchData.pickupCalendar
                    .set(
                        Calendar.HOUR_OF_DAY,
                        StringUtils.stringOrDefault(date.first(), "0").toInt(),
                    )
                viewModel.searchData.pickupCalendar
                    .set(
                        Calendar.MINUTE,
                        StringUtils.stringOrDefault(date.last(), "0").toInt(),
                    )
            }
            if (isSecondTrip) {
                // The shown date is converted from the "EEE, dd MMM yyyy" pattern to the
                // "yyyy-MM-dd" pattern, which is both stored and parsed below.
                val secondTripPickupDate = formViewBinding.secondTripPickupDate.text.toString().toNewFormat(
                    "EEE, dd MMM yyyy",
                    "yyyy-MM-dd",
                    true,
                )
                // `SimpleDateFormat.parse` throws `ParseException` when the converted text does
                // not match "yyyy-MM-dd".
                val currentTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(secondTripPickupDate)
                val cal = Calendar.getInstance()
                cal.time = currentTime
                viewModel.fromAirportSearch.pickupDate = secondTripPickupDate
                // `set(year, month, day)` changes only the date fields, so the hour and minute set
                // in the step above are kept.
                viewModel.fromAirportSearch.pickupCalendar
                    .set(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH),
                    )
            } else {
                val txtSearchTransferDate1 = formViewBinding.txtSearchTransferDate1.text.toString().toNewFormat(
                    "EEE, dd MMM yyyy",
                    "yyyy-MM-dd",
                    true,
                )
                val currentTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(txtSearchTransferDate1)
                val cal = Calendar.getInstance()
                cal.time = currentTime
                viewModel.searchData.pickupDate = txtSearchTransferDate1
                viewModel.searchData.pickupCalendar
                    .set(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH),
                    )
            }
        }
        // The order matters for a second trip: `searchData` comes first, followed by
        // `fromAirportSearch`.
        val searchAction =
            if (isSecondTrip) {
                SearchTransferFragmentDirections.toCarListAction(
                    viewModel.searchData,
                    viewModel.fromAirportSearch,
                )
            } else {
                SearchTransferFragmentDirections.toCarListAction(viewModel.searchData)
            }
        // Progress is hidden before `navigate`, and `navigate` is skipped when `controller` is
        // null.
        fragment.hideProgress()
        controller?.navigate(searchAction)
    }
}
