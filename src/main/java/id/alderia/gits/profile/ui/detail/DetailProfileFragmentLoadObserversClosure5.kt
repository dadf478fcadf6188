/*
 * Handles a boolean state without touching the refresh indicator. Success refreshes the view
 * model. Error, timeout or disconnect toast the message and also pass it to the shared
 * authListener as a failed authentication. Loading and other statuses do nothing.
 */
package id.alderia.gits.profile.ui.detail

import id.alderia.gits.extensions.showToast
import id.alderia.gits.firebase.authListener
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

internal class DetailProfileFragmentLoadObserversClosure5(
    private val viewModel: DetailProfileVM,
    private val fragment: DetailProfileFragment
) : (UIState<Boolean>) -> Unit {

    override fun invoke(state: UIState<Boolean>) {
        when (state.status) {
            Status.SUCCESS -> viewModel.refresh()
            Status.ERROR, Status.TIMEOUT, Status.DISCONNECT -> {
                fragment.showToast(state.message)
                authListener.onFailedAuth(state.message)
            }
            else -> {}
        }
    }
}
