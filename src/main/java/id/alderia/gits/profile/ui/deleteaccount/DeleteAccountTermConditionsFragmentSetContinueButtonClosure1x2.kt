/*
 * Runs when the agreement box is checked and sets termsChecked to true on the shared view model.
 */
package id.alderia.gits.profile.ui.deleteaccount

internal class DeleteAccountTermConditionsFragmentSetContinueButtonClosure1x2(private val fragment: DeleteAccountTermConditionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.termsChecked.value = true
    }
}
