/*
 * Callback that asks the fragment's view model to validate account deletion whenever invoked.
 */
package id.alderia.gits.profile.ui.detail

internal class DetailProfileFragmentInitUiListenerClosure3x2(
    private val fragment: DetailProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.validateDeleteAccount()
    }
}
