/*
 * Pull-to-refresh turns off the adapter's empty state and refetches with the current search,
 * passing false where the scroll listener passes true.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CarListRefreshListener(private val fragment: CarListFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.carListAdapter.updateEmptyState(false)
        fragment.fetchCarList(fragment.dataView, false)
    }
}
