/*
 * Invoking it reports the FAILED status type to the fragment's onResultCallback, and it is skipped
 * when that callback is null.
 */
package id.alderia.gits.verification

import id.alderia.gits.utils.VerificationIdentityStatusType

internal class VerificationIdentityBottomSheetFragmentInitObserverClosure1x2x3(
    private val fragment: VerificationIdentityBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onResultCallback?.invoke(VerificationIdentityStatusType.FAILED.type)
    }
}
