package id.alderia.gits.verification

import androidx.lifecycle.Observer
import id.alderia.gits.verification.VerificationIdentityBottomSheetFragment.Companion.dismissDefaultProgress
import id.alderia.gits.verification.VerificationIdentityBottomSheetFragment.Companion.showFailedDialog

/** A refused identity: the failure dialog for the server's error type; closing it reports "failed" to the opener. */
class VerificationResultObserver(private val fragment: VerificationIdentityBottomSheetFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        dismissDefaultProgress(fragment)
        showFailedDialog(fragment, value, VerificationIdentityBottomSheetFragmentInitObserverClosure1x2x2(fragment))
    }
}

/** The waiting dialog closed: the result goes to the opener and the sheet closes. */
class ProgressDismissRunnable(private val fragment: VerificationIdentityBottomSheetFragment) : Runnable {
    override fun run() = VerificationIdentityBottomSheetFragmentInitProgressDialogClosure2x1x1(fragment)()
}
