/*
 * Waits 100 ms, then asks the view model to load the next page of bookings for its current query.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MyBookingPageVMPaginateDataClosure(
        private val viewModel: MyBookingPageVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)

        viewModel.getMyBookingList(
                listCategory = viewModel.query,
                paginate = true
        )
    }
}
