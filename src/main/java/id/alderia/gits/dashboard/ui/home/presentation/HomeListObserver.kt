/*
 * Turns UIState changes into view updates for one home section, chosen by the type fixed at
 * construction. Each value is cast to UIState, and its status drives the views. Loading starts a
 * shimmer or the progress indicator. Success refills an adapter's backing list in place and
 * redraws it. Error keeps the list on screen only if it still holds items, then shows the message.
 * Every branch reads the fragment's binding, adapters and item lists, so the fragment's
 * viewBinding must be a HomeFragmentBinding whenever a value arrives.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponse
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.util.UIState

// type selects the section: 0 promos, 1 clearing recent items, otherwise popular rentals.
class HomeListObserver(
    val fragment: HomeFragment,
    val type: Int
) : Observer<Any?> {

    /**
     * Each branch casts value to UIState as non-null, so a null or a value of another type makes
     * the cast throw instead of being ignored.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val state = value as UIState<*>
                when (state.status) {
                    UIState.Status.LOADING -> (fragment.viewBinding as HomeFragmentBinding).promoShimmer.startShimmer()
                    UIState.Status.SUCCESS -> {
                        val viewBinding = fragment.viewBinding as HomeFragmentBinding
                        viewBinding.promoShimmer.hide()
                        viewBinding.recyclerHomePromo.show()
                        // If the data payload is null, the shimmer is still hidden and the list
                        // still shown, and the adapter keeps its previous promos.
                        val response = state.data as PromoResponse?
                        if (response != null) {
                            val adapter = fragment.homePromoAdapter
                            // Only promos that have an image are shown.
                            val promos = response.result?.filter { !it.image.isNullOrEmpty() }
                            // Example: three promos, one with a null image and one with an empty
                            // image, leave one item. A null result falls back to an empty list and
                            // so clears the adapter.
                            val list = promos.orDefault(emptyList())
                            // The adapter's own list is cleared and refilled in place, not
                            // replaced. notifyDataSetChanged then redraws every row, since no
                            // per-item change is computed.
                            val items = adapter.promos
                            items.clear()
                            items.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    UIState.Status.ERROR -> {
                        val viewBinding = fragment.viewBinding as HomeFragmentBinding
                        val adapter = fragment.homePromoAdapter
                        // On error, promos from an earlier load stay visible. With none, only the
                        // recycler is hidden and the shimmer is left as it was.
                        if (adapter.promos.size > 0) {
                            viewBinding.promoShimmer.hide()
                            viewBinding.recyclerHomePromo.show()
                        } else {
                            viewBinding.recyclerHomePromo.hide()
                        }
                        fragment.showToast(state.message)
                    }
                    else -> Unit
                }
            }
            1 -> {
                val state = value as UIState<*>
                when (state.status) {
                    // This section uses the fragment-wide progress indicator rather than a section
                    // shimmer.
                    UIState.Status.LOADING -> fragment.showProgress()
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // Success empties the fragment's takeALookItems and hands that same list
                        // to the recent adapter. It then passes 8, 0 to the empty-state call, the
                        // reverse of the populated case in HomeSectionObserver.
                        fragment.takeALookItems.clear()
                        fragment.homeRecentAdapter.setItems(fragment.takeALookItems)
                        fragment.setEmptyStateVisibility(8, 0)
                    }
                    UIState.Status.ERROR -> fragment.showToast(state.message)
                    else -> Unit
                }
            }
            else -> {
                val state = value as UIState<*>
                when (state.status) {
                    UIState.Status.LOADING -> {
                        val viewBinding = fragment.viewBinding as HomeFragmentBinding
                        viewBinding.popularRentalShimmer.show()
                        // The shimmer's scroll container is reset to its start before the
                        // animation begins, so a reload never shows it scrolled partway.
                        viewBinding.popularRentalShimmerScroll.scrollTo(0, 0)
                        viewBinding.popularRentalShimmer.startShimmer()
                    }
                    UIState.Status.SUCCESS -> {
                        (fragment.viewBinding as HomeFragmentBinding).popularRentalShimmer.hide()
                        val response = state.data as PopularRentalResponse?
                        if (response != null) {
                            // A null response or a null result changes nothing beyond hiding the
                            // shimmer. Only a non-empty list shows the section and replaces the
                            // adapter's items.
                            val rentals = response.result
                            if (rentals != null) {
                                if (rentals.isNotEmpty()) {
                                    val viewBinding = fragment.viewBinding as HomeFragmentBinding
                                    viewBinding.popularRentalLayout.show()
                                    viewBinding.rclvPopularRental.show()
                                    val adapter = fragment.popularRentalAdapter
                                    val items = adapter.items
                                    items.clear()
                                    items.addAll(rentals)
                                    adapter.notifyDataSetChanged()
                                } else {
                                    // An empty list hides the whole popular-rental layout, not
                                    // just the recycler, and leaves the adapter's old items in
                                    // place.
                                    val viewBinding = fragment.viewBinding as HomeFragmentBinding
                                    viewBinding.popularRentalLayout.hide()
                                    viewBinding.rclvPopularRental.hide()
                                }
                            }
                        }
                    }
                    UIState.Status.ERROR -> {
                        val viewBinding = fragment.viewBinding as HomeFragmentBinding
                        val adapter = fragment.popularRentalAdapter
                        // This follows the same rule as the promo error branch, checked against
                        // popularRentalAdapter.items.
                        if (adapter.items.size > 0) {
                            viewBinding.popularRentalShimmer.hide()
                            viewBinding.rclvPopularRental.show()
                        } else {
                            viewBinding.rclvPopularRental.hide()
                        }
                        fragment.showToast(state.message)
                    }
                    else -> Unit
                }
            }
        }
    }
}
