/*
 * Observes the add-on list load. Loading shows progress. On success it hides progress, shows the
 * add-on container only when the list is non-empty, and submits the list to the adapter. Other
 * statuses hide progress and toast the message.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import addon.AddOnItem
import android.view.View
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

internal class TripDetailFragmentLoadObserversClosure8(private val receiver: Any?) : (UIState<List<AddOnItem>>) -> Unit {
    override fun invoke(state: UIState<List<AddOnItem>>) {
        // The cast throws ClassCastException if the receiver is not a TripDetailFragment.
        val tripDetailFragment = receiver as TripDetailFragment
        when (state.status) {
            UIState.Status.LOADING -> tripDetailFragment.showProgress()
            UIState.Status.SUCCESS -> {
                tripDetailFragment.hideProgress()
                // Null data hides progress but leaves the container visibility and adapter
                // contents unchanged.
                state.data?.let { addOnItems ->
                    tripDetailFragment.binding.containerAddOn.root.visibility =
                        if (addOnItems.isEmpty()) View.GONE else View.VISIBLE
                    tripDetailFragment.addOnServiceAdapter.submitList(addOnItems)
                }
            }

            else -> {
                tripDetailFragment.hideProgress()
                tripDetailFragment.showToast(
                    state.message.orDefault("")
                )
            }
        }
    }
}
