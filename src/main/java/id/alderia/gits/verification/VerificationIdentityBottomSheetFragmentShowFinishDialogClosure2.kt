/*
 * Wraps the onFinish callback as a function object that forwards each call.
 */
package id.alderia.gits.verification

internal class VerificationIdentityBottomSheetFragmentShowFinishDialogClosure2(
    private val onFinish: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onFinish()
    }
}
