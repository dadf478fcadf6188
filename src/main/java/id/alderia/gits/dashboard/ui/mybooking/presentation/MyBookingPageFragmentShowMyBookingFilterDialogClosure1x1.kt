package id.alderia.gits.dashboard.ui.mybooking.presentation

import id.alderia.gits.dashboard.databinding.MybookingPageFragmentBinding
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import kotlin.Unit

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
                // Removes the row at index bookings.size, the slot after the last item, and ends the
                // loading state so paging can start fresh.
                notifyItemRemoved(bookings.size)
                needToPaginate = false
            }
            // Reloads with the current query before the search text is cleared below.
            loadMyBookingList(viewModel.query, false)
            (viewBinding as MybookingPageFragmentBinding).search.setText("")
        }
    }
}
