/*
 * Turns UIState changes into view updates for one home section chosen by type, in the same way as
 * HomeListObserver. It works on the fragment's binding, recent adapter, preference store and
 * takeALookItems list. Recent items switch between the list and the empty state. A smart-login
 * result is saved and announced. A tour package's image is loaded into its header view.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.ui.util.UIState

// type selects the section: 0 recent items, 1 smart login activation, otherwise the tour package.
class HomeSectionObserver(
    val fragment: HomeFragment,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The value must be a non-null UIState, or the cast throws.
                val state = value as UIState<*>
                when (state.status) {
                    UIState.Status.LOADING -> {
                        // Loading clears takeALookItems, the same fragment list that
                        // HomeListObserver's type 1 clears and hands to the adapter. The isEmpty
                        // check only skips clearing a list that is already empty.
                        if (!fragment.takeALookItems.isEmpty()) {
                            fragment.takeALookItems.clear()
                        }
                        (fragment.viewBinding as HomeFragmentBinding).recentSearchShimmer.startShimmer()
                        (fragment.viewBinding as HomeFragmentBinding).recyclerHomeRecent.hide()
                    }
                    UIState.Status.SUCCESS -> {
                        (fragment.viewBinding as HomeFragmentBinding).recentSearchShimmer.hide()
                        val response = state.data as TakeALookResponseV2?
                        val hasResults = response?.result?.isNotEmpty() == true
                        if (hasResults) {
                            (fragment.viewBinding as HomeFragmentBinding).recyclerHomeRecent.show()
                            // The populated case passes 0, 8, while the empty case below passes 8,
                            // 0.
                            fragment.setEmptyStateVisibility(0, 8)
                            val adapter = fragment.homeRecentAdapter
                            // The emptyList fallback never applies here, because hasResults
                            // already proved the result is non-null.
                            adapter.setItems(response?.result ?: emptyList())
                        } else {
                            fragment.setEmptyStateVisibility(8, 0)
                        }
                    }
                    UIState.Status.ERROR -> {
                        val viewBinding = fragment.viewBinding as HomeFragmentBinding
                        val adapter = fragment.homeRecentAdapter
                        // Items from an earlier load keep the list visible. Without them the list
                        // is hidden, and the message is shown in both cases.
                        if (adapter.items.size > 0) {
                            viewBinding.recentSearchShimmer.hide()
                            viewBinding.recyclerHomeRecent.show()
                        } else {
                            viewBinding.recyclerHomeRecent.hide()
                        }
                        fragment.showToast(state.message)
                    }
                    else -> Unit
                }
            }
            1 -> {
                val state = value as UIState<*>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        // Success stores true under the is_smart_login key. Loading is ignored,
                        // and an error only shows a fixed toast without touching the preference.
                        fragment.preference.save(true, "is_smart_login")
                        fragment.showToast("Smart login activation success")
                    }
                    UIState.Status.ERROR -> fragment.showToast("Smart login activation error")
                    else -> Unit
                }
            }
            else -> {
                val state = value as UIState<*>
                when (state.status) {
                    // Only the success branch hides this shimmer, so after an error it stays
                    // visible.
                    UIState.Status.LOADING -> (fragment.viewBinding as HomeFragmentBinding).tourPackageShimmer.show()
                    UIState.Status.SUCCESS -> {
                        val viewBinding = fragment.viewBinding as HomeFragmentBinding
                        viewBinding.tourPackageShimmer.hide()
                        // A null payload still calls load, passing a null image along with the
                        // same second argument.
                        val tourPackage = state.data as TourPackage?
                        viewBinding.imgTourPackage.load(tourPackage?.image, 2131231533)
                    }
                    UIState.Status.ERROR -> fragment.showToast(state.message)
                    else -> Unit
                }
            }
        }
    }
}
