/*
 * On swipe-to-refresh, reloads the booking list without pagination for the current query, which
 * must be non-null.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MyBookingRefreshListener(
    val fragment: MyBookingPageFragment
): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadMyBookingList(
            fragment.viewModel.query!!,
            false
        )
    }

}
