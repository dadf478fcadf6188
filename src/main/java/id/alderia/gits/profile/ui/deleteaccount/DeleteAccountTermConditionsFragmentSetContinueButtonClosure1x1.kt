/*
 * A function that does nothing, run when the agreement box is unchecked.
 */
package id.alderia.gits.profile.ui.deleteaccount

internal object DeleteAccountTermConditionsFragmentSetContinueButtonClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
