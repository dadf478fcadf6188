package id.alderia.gits.payment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.ui.util.UIState

/** Shows the signed-in user's email, where the reset code goes, in the screen's description. */
class EmailObserver(private val activity: ForgotPinActivity) : Observer<UIState<String>> {
    override fun onChanged(value: UIState<String>) {
        if (value.status == UIState.Status.SUCCESS) activity.binding.tvDescription.text = value.data.orEmpty()
    }
}

/** Shows the request for a reset code: progress while it runs, and the server's message if it fails. */
class ForgotPinObserver(private val activity: ForgotPinActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> activity.hideProgress()
            UIState.Status.ERROR -> {
                activity.hideProgress()
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}

/**
 * Shows the check of the typed reset code: a valid code goes back to the PIN screen as its "token"
 * result, so that screen asks for the new PIN; an invalid one shows the server's message.
 */
class ForgotTokenObserver(private val activity: ForgotPinActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("token", activity.otpCode))
                activity.finish()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}
