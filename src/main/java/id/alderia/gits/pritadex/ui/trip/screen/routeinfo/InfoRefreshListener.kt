/*
 * Swipe handler that re-requests trip info; the fragment's trip info observer then renders the
 * result.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routeinfo

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class InfoRefreshListener(private val fragment: InfoFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        with(fragment) {
            vm.getTripInfo()
        }
    }
}
