/*
 * Passes the dates picked in a multiple-date calendar dialog to PritaDexListFragment.applyDates; a
 * receiver of any other type makes the cast throw.
 */
package id.alderia.gits.pritadex.ui.buslist

import id.alderia.gits.ui.component.multiselectcalendar.DateWithId

internal class PritaDexListFragmentObserveCheckDateAvailabilityMultipleCalendarSelectDialogClosure1x3(private val receiver: Any?) : (List<DateWithId>) -> kotlin.Unit {
    override fun invoke(dates: List<DateWithId>) {
        (receiver as PritaDexListFragment).applyDates(dates)
    }

}
