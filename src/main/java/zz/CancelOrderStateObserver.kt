package zz

import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.waiting.WaitingApprovalBottomSheet
import id.astra.adp.alderia.R

/** The waiting sheet's cancel: once the order is cancelled the sheet closes and tells its opener; a refusal shows a toast. */
class CancelOrderStateObserver(private val sheet: WaitingApprovalBottomSheet) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                sheet.isPolling = false
                sheet.dismissAllowingStateLoss()
                sheet.onCancel?.invoke()
            }
            UIState.Status.ERROR -> sheet.context?.let {
                Toast.makeText(it, value.message.ifEmpty { it.getString(R.string.general_error_message) }, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}
