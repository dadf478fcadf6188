package id.alderia.gits.payment

import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.ui.util.UIState

typealias CheckStateObserver = PinStateObserver
typealias CheckPinStateObserver = PinStateObserver
typealias SetPinStateObserver = PinStateObserver
typealias SetNewPinStateObserver = PinStateObserver

/**
 * Shows one PIN call on the PIN screen: progress while it runs; on success the PIN flow ends with
 * success (a check state counts only when true); on failure the typed PIN is cleared and the
 * server's message shown.
 */
class PinStateObserver(private val activity: PinActivity) : Observer<UIState<*>> {
    override fun onChanged(value: UIState<*>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                if (value.data != false) activity.finishWithSuccess()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.clearPinInput()
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}
