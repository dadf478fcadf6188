/*
 * Receives a push token. It hides progress, then stops with a toast if the token is the
 * TOKEN_IS_NOT_EXIST sentinel; otherwise it passes the token to MoEFireBaseHelper and writes it to
 * the fragment's preference store. If authData holds a Google or Facebook id, it launches
 * otpLauncher with code, phone and a suffix; otherwise it calls onOtpVerified2 with the current
 * otp, or with an empty string when that is null.
 */
package id.alderia.gits.authentication.ui.register.presentation

import com.moengage.firebase.MoEFireBaseHelper
import id.alderia.gits.authentication.databinding.RegisterFragmentBinding
import id.alderia.gits.extensions.showToast

internal class RegisterFragmentSubmitRegisterClosure2(private val fragment: RegisterFragment) : (String) -> Unit {
    override fun invoke(fcmToken: String) {
        // This runs first so that the early return below still clears progress.
        fragment.hideProgress()
        if (fcmToken == "TOKEN_IS_NOT_EXIST") {
            fragment.showToast(fragment.getString(2132018995))
            return
        }

        fragment.context?.let { context ->
            MoEFireBaseHelper.getInstance().passPushToken(context, fcmToken)
        }
        fragment.preference.put(fcmToken, "firebase_token")

        val registeredProvider = when {
            fragment.authData?.googleId != null -> "google"
            fragment.authData?.facebookId != null -> "facebook"
            else -> null
        }

        if (!registeredProvider.isNullOrEmpty()) {
            val phone = (fragment.viewBinding as RegisterFragmentBinding)
                .edtxtRegisterPhoneNumber.text.toString()
            val url = fragment.code + phone + "%login_registration"
            fragment.otpLauncher.launch(url)
        } else {
            fragment.onOtpVerified2(fragment.otp.value.orEmpty())
        }
    }
}
