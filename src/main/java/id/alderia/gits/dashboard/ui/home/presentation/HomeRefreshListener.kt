package id.alderia.gits.dashboard.ui.home.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding

// Resets the home sections and reloads them on pull-to-refresh.
class HomeRefreshListener(
    val binding: HomeFragmentBinding,
    val fragment: HomeFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The swipe indicator is stopped at once, so each section's own loading view is what shows
        // while the three loads below run.
        binding.progress.isRefreshing = false
        b_2.M(binding.tourPackageShimmer)
        b_2.M(binding.promoShimmer)
        b_2.M(binding.recentSearchShimmer)
        b_2.M(binding.popularRentalShimmer)
        b_2.w(binding.recyclerHomePromo)
        b_2.w(binding.recyclerHomeRecent)
        b_2.w(binding.rclvPopularRental)
        b_2.w(binding.txtEmpty)
        // All three loads use the token read from the fragment at the moment of the refresh.
        fragment.loadPromo(fragment.token)
        fragment.loadTakeALook(fragment.token)
        fragment.loadPopularRental(fragment.token)
    }
}
