package id.alderia.gits.authentication.ui.welcome.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import loginmodel.LoginSocmedState

/**
 * The sign-in screen's answers to its first step: type 0 the user check of the phone number, type
 * 1 the social sign-in.
 */
class WelcomeResultObserver(
    val fragment: WelcomeFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Null once the answer is spent (below).
        val state = value as UIState<*>? ?: return
        when (state.status) {
            Status.LOADING -> return fragment.showProgress()
            Status.SUCCESS -> fragment.hideProgress()
            else -> {
                fragment.hideProgress()
                return fragment.showToast(state.message)
            }
        }
        // The answer is acted on once: the screen's new view, back from the OTP or register
        // screen, observes it again and would repeat the step.
        if (type == 0) fragment.mViewModel.userCheckState.value = null else fragment.mViewModel.sessionState.value = null
        when (type) {
            0 -> {
                // A known user signs in with the OTP; a new one goes on to register with it.
                val exists = (state.data as UserCheckResponseV2?)?.result?.isUserExist == true
                fragment.isOtpVerified = exists
                fragment.otpLauncher.launch(fragment.email + if (exists) "%login" else "%registration")
            }
            else -> {
                val result = state.data as LoginSocmedState? ?: return
                val data = result.data
                when {
                    result.error != null -> fragment.showToast(result.error.message.orEmpty())
                    data?.existUser == true -> {
                        fragment.preference.save(data.token.orEmpty(), "token")
                        fragment.preference.save(data.refreshToken.orEmpty(), "refresh_token")
                        fragment.fetchProfile("Bearer ${data.token}")
                    }
                    // A social account with no user registers, its identity taken from authData.
                    else -> fragment.navigateToOtp("")
                }
            }
        }
    }
}
