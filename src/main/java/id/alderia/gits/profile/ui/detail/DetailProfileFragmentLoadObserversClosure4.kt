/*
 * Uses the same refresh-indicator handling as the plain boolean observer, except that success also
 * asks the view model to refresh, so a completed action is followed by a fresh load.
 */
package id.alderia.gits.profile.ui.detail

import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

internal class DetailProfileFragmentLoadObserversClosure4(
    private val fragment: DetailProfileFragment,
    private val viewModel: DetailProfileVM
) : (UIState<Boolean>) -> Unit {

    override fun invoke(state: UIState<Boolean>) {
        when (state.status) {
            Status.LOADING -> fragment.showRefresh(true)
            Status.SUCCESS -> {
                fragment.showRefresh(false)
                // The Boolean in the state is not checked, so every SUCCESS triggers a refresh,
                // even one carrying false or null data.
                viewModel.refresh()
            }
            Status.ERROR, Status.TIMEOUT, Status.DISCONNECT -> {
                fragment.showRefresh(false)
                fragment.showToast(state.message)
            }
            else -> {}
        }
    }
}
