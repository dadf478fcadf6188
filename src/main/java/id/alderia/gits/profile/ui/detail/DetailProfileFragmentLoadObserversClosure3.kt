/*
 * Reflects a boolean operation's state in the fragment's refresh indicator. Loading shows it and
 * success hides it. Error, timeout or disconnect hide it and toast the state's message. The
 * Boolean value carried by a success is never read.
 */
package id.alderia.gits.profile.ui.detail

import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

internal class DetailProfileFragmentLoadObserversClosure3(
    private val fragment: DetailProfileFragment
) : (UIState<Boolean>) -> Unit {

    override fun invoke(state: UIState<Boolean>) {
        when (state.status) {
            Status.LOADING -> fragment.showRefresh(true)
            Status.SUCCESS -> fragment.showRefresh(false)
            Status.ERROR, Status.TIMEOUT, Status.DISCONNECT -> {
                fragment.showRefresh(false)
                fragment.showToast(state.message)
            }
            else -> {}
        }
    }
}
