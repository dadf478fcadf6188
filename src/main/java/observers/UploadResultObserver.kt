package observers

import androidx.lifecycle.Observer
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.verification.VerificationIdentityBottomSheetFragment
import id.alderia.gits.verification.VerificationIdentityBottomSheetFragment.Companion.dismissDefaultProgress

/**
 * The identity sheet's send: a spinner while the documents go up; once registered, the status is kept as the
 * sheet's result and the waiting dialog runs to 100 %, whose closing hands the result to the sheet's opener.
 */
class UploadResultObserver(private val fragment: VerificationIdentityBottomSheetFragment) : Observer<UIState<String>> {
    override fun onChanged(value: UIState<String>) {
        when (value.status) {
            UIState.Status.LOADING -> fragment.defaultProgress.show()
            UIState.Status.SUCCESS -> {
                dismissDefaultProgress(fragment)
                fragment.result = value.data.orEmpty()
                fragment.progressDialog?.let {
                    it.showNow(fragment.childFragmentManager, "progress_dialog")
                    it.progress = 100f
                }
            }
            else -> dismissDefaultProgress(fragment)
        }
    }
}
