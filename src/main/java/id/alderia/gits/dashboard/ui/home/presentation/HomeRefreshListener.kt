/*
 * On pull-to-refresh, every home section returns to its loading look: shimmers are shown, and the
 * lists and the empty text are hidden. The fragment is then asked to reload promos, recent items
 * and popular rentals with its token.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

// Resets the home sections and reloads them on pull-to-refresh.
class HomeRefreshListener(
    val binding: HomeFragmentBinding,
    val fragment: HomeFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The swipe spinner is stopped at once, so the section shimmers are the only sign that
        // loading is under way.
        binding.progress.isRefreshing = false
        binding.tourPackageShimmer.show()
        binding.promoShimmer.show()
        binding.recentSearchShimmer.show()
        binding.popularRentalShimmer.show()
        binding.recyclerHomePromo.hide()
        binding.recyclerHomeRecent.hide()
        binding.rclvPopularRental.hide()
        binding.txtEmpty.hide()
        fragment.loadPromo(fragment.token)
        fragment.loadTakeALook(fragment.token)
        fragment.loadPopularRental(fragment.token)
    }
}
