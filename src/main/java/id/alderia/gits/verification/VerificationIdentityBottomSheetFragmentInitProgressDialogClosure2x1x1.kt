/*
 * When invoked, forwards the fragment's result string to onResultCallback, if set, and then
 * dismisses the sheet.
 */
package id.alderia.gits.verification

internal class VerificationIdentityBottomSheetFragmentInitProgressDialogClosure2x1x1(
    private val fragment: VerificationIdentityBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onResultCallback?.invoke(fragment.result)
        fragment.dismiss()
    }
}
