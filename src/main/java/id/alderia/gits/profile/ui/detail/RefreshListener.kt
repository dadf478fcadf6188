/*
 * Passes a swipe-to-refresh gesture to the fragment's view model by calling refresh().
 */
package id.alderia.gits.profile.ui.detail

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val fragment: DetailProfileFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.refresh()
    }
}
