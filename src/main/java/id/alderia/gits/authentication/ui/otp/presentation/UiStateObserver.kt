/*
 * Reacts to the OTP request UIState stream on the OTP fragment. Loading shows progress. Success
 * restarts the resend countdown from the returned waiting time. Any other status hides progress,
 * shows the message and re-enables the countdown text as a resend prompt. The type parameter is
 * unchecked: each value is cast to UIState and its data to OtpMapper.
 */
package id.alderia.gits.authentication.ui.otp.presentation

import androidx.lifecycle.Observer
import id.gits.core.helper.other.ResendCountDownTimer
import id.alderia.gits.authentication.R
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import app.mapper.OtpMapper
import id.alderia.gits.authentication.databinding.OtpFragmentBinding

class UiStateObserver<T>(private val fragment: OtpFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        when ((t as UIState<*>).status) {
            Status.SUCCESS -> {
                fragment.hideProgress()
                val mapper = t.data as OtpMapper?
                mapper?.otp?.let { otp ->
                    val seconds = otp.time!!
                    // The old timer is cancelled before it is replaced, so two countdowns never
                    // write to the same text view. For example, a time of 60 gives 60000 ms.
                    fragment.countDownTimer?.cancel()
                    fragment.countDownTimer = ResendCountDownTimer(
                        (seconds * 1000).toLong(),
                        (fragment.viewBinding as OtpFragmentBinding).txtOtpCountdown
                    )
                    fragment.countDownTimer?.start()
                    // The toast shows only when the message equals exactly "success". An empty
                    // message from the default skips it.
                    if (try {
                            otp.message == "success"
                        } catch (e: Throwable) {
                            false
                        }
                    ){
                        fragment.showToast(fragment.getString(R.string.warning_success_send_otp))
                    }
                }
            }
            Status.LOADING -> {
                fragment.showProgress()
            }
            else -> {
                fragment.hideProgress()
                fragment.showToast(t.message)
                (fragment.viewBinding as OtpFragmentBinding).txtOtpCountdown.enableView()
                (fragment.viewBinding as OtpFragmentBinding).txtOtpCountdown.text = (fragment.viewBinding as OtpFragmentBinding).txtOtpCountdown.context.getString(
                    R.string.form_transaction_resend_otp)
            }
        }
    }
}
