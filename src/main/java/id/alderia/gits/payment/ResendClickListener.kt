package id.alderia.gits.payment

import android.view.View

/** Asks for another reset code and starts the wait before the next one may be asked for. */
class ResendClickListener(private val activity: ForgotPinActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.pinViewModel.requestForgotPin()
        activity.countDownTimerUtil.startCountDown()
    }
}
