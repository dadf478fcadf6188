package id.alderia.gits.dashboard.ui.mybooking.presentation

import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Called with the filter picked in the dialog.
 */
internal class MyBookingPageFragmentShowMyBookingFilterDialogClosure1x1(private val fragment: MyBookingPageFragment) :
    Function1<FilterData, Unit> {
    // Applies the chosen filter, resets the list state, reloads bookings and clears the search text.
    override fun invoke(it: FilterData) {
        with(fragment) {
            with(viewModel) {
                filter.status = it.status
                filter.start = it.start
                filter.end = it.end
                filter.orderStatus = it.orderStatus

            }
            bookingAdapterV2.apply {
                // Removes the row at index items.size, the slot after the last item, and ends the
                // loading state so paging can start fresh.
                notifyItemRemoved(items.size)
                isLoading = false
            }
            // Reloads with the current query before the search text is cleared below.
            loadBookings(viewModel.query, false)
            viewBinding.search.setText("")
        }
    }
}
