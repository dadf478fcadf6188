/*
 * Applies a pickup date and time picked from the change-date dialog. It parses both into one Date
 * and writes all three values into the main search data or the second trip's search data,
 * depending on isSecondTripArgument. That object becomes the fragment's dataView, the schedule
 * text is redrawn from it, and the car list is fetched again.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.gits.extensions.toNewFormat

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Lambda

internal class CarListFragmentShowChangeDateDialogClosure(
    private val owner: CarListFragment
) : Lambda<Unit>(2), (String, String) -> Unit {

    override fun invoke(pickupDate: String, pickupTime: String) {
        // The pattern expects the date as year-month-day and the time as 24-hour hours:minutes
        // joined by one space. Input whose start does not match makes parse throw ParseException
        // before any field is changed.
        val pickupCalendar = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("$pickupDate $pickupTime")
        if (owner.isSecondTripArgument.not()) {
            owner.dataSearchArgument.pickupDate = pickupDate
            owner.dataSearchArgument.pickupCalendar.time = pickupCalendar
            owner.dataSearchArgument.pickupTime = pickupTime
            owner.dataView = owner.dataSearchArgument
        } else {
            // When secondTripDataSearch is null nothing is written and dataView keeps its previous
            // value, yet the schedule refresh and fetch below still run with it.
            owner.secondTripDataSearch?.let { secondTripDataSearch ->
                secondTripDataSearch.pickupDate = pickupDate
                secondTripDataSearch.pickupCalendar.time = pickupCalendar
                secondTripDataSearch.pickupTime = pickupTime
                owner.dataView = secondTripDataSearch
            }
        }

        with (owner.carListBinding) {
            txtSchedule.text = owner.dataView.pickupCalendar
                .toNewFormat("EEE, dd MMM yyyy HH:mm", true)
        }
        // The empty state is cleared before fetchCarList is called with the updated search.
        owner.carListAdapter.updateEmptyState(false)
        owner.fetchCarList(owner.dataView, false)
    }
}
