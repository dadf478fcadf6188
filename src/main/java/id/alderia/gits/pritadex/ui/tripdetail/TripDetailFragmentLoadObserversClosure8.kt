package id.alderia.gits.pritadex.ui.tripdetail

import addon.AddOnItem
import android.view.View
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Observer bound to renderAddOnService; the fragment comes from the receiver.
 */
internal class TripDetailFragmentLoadObserversClosure8(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TripDetailFragment::class.java, "renderAddOnService",
    "renderAddOnService(Lid/alderia/gits/ui/util/UIState;)V", 0
), (UIState<List<AddOnItem>>) -> Unit {
    override fun invoke(state: UIState<List<AddOnItem>>) {
        val tripDetailFragment = receiver as TripDetailFragment
        when (state.a) {
            UIState.Status.LOADING -> tripDetailFragment.showProgress()
            UIState.Status.SUCCESS -> {
                tripDetailFragment.hideProgress()
                // A null list changes nothing, so the container keeps its previous visibility and
                // items.
                state.b?.let { addOnItems ->
                    tripDetailFragment.viewBinding.containerAddOn.root.visibility =
                        if (addOnItems.isEmpty()) View.GONE else View.VISIBLE
                    // An empty list is still submitted so stale add-ons are cleared while the
                    // container is hidden.
                    tripDetailFragment.addOnServiceAdapter.value.submitList(addOnItems)
                }
            }

            else -> {
                tripDetailFragment.hideProgress()
                tripDetailFragment.showToast(
                    state.d.orDefault("")
                )
            }
        }
    }
}
