/*
 * Wraps the onFailed callback as a function object that forwards each call.
 */
package id.alderia.gits.verification

internal class VerificationIdentityBottomSheetFragmentShowFailedDialogClosure2(
    private val onFailed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onFailed()
    }
}
