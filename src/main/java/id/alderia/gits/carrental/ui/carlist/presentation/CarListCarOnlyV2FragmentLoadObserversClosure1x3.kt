/*
 * Renders each state of the car-list request. The swipe-refresh spinner shows only while the state
 * is LOADING. On success the data goes to the adapter, and an error shows its message as a toast.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.core.view.isGone
import id.alderia.gits.carrental.databinding.FragmentCarListCarOnlyV2Binding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import app.carlist.model.Car

internal class CarListCarOnlyV2FragmentLoadObserversClosure1x3(
    private val fragment: CarListCarOnlyV2Fragment,
) : (UIState<List<Car>>) -> Unit {

    override fun invoke(state: UIState<List<Car>>) {
        val refreshLayout = fragment.viewBinding as FragmentCarListCarOnlyV2Binding
        refreshLayout.swipeRefreshLayout.isRefreshing = state.status == UIState.Status.LOADING
        when (state.status) {
            UIState.Status.SUCCESS -> {
                // A success with null data changes nothing on screen.
                state.data?.let {
                    // The empty view is toggled inside the submit callback, after the differ has
                    // committed the list, so it checks the rows actually shown. An empty success
                    // list shows llEmpty.
                    fragment.carAdapter.submitList(it) {
                        val binding = fragment.viewBinding as FragmentCarListCarOnlyV2Binding
                            binding.llEmpty.isGone =
                                fragment.carAdapter.differ.currentList.isNotEmpty()
                    }
                }
            }

            UIState.Status.ERROR -> {
                fragment.showToast(state.message)
            }

            else -> {
                // no-op
            }
        }
    }
}
