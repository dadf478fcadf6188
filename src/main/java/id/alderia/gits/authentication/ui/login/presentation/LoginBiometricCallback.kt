/*
 * Handles the outcomes of the biometric login prompt for a LoginFragment. A successful scan builds
 * a login request map from values in the fragment's preferences, device settings and the AppsFlyer
 * id, then passes it to the fragment's view model through postLogin. Errors are only logged, and
 * rejected attempts show a toast.
 */
package id.alderia.gits.authentication.ui.login.presentation

import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import com.appsflyer.AppsFlyerLib
import id.alderia.gits.extensions.showToast
import logging.Logger

class LoginBiometricCallback(
    val fragment: LoginFragment
) : BiometricPrompt.AuthenticationCallback() {
    /**
     * The error is written to the log only, so nothing is shown to the user here.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Logger.error("Authentication error: $errString")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        with(fragment) {
            // If a key is missing, the default is an empty string, so the empty check below picks
            // the other value.
            val phone = preference.sharedPreferences.getString("phone_number", "")
            val id = preference.sharedPreferences.getString("socmed_id", "")
            // Fall back to the social media id when no phone number is stored
            val username = if (phone.isNullOrEmpty()) id else phone
            val mapParam = HashMap<String, String>().apply {
                put("device_id", Build.BOARD)
                put("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(requireContext()).orEmpty())
                put(
                    "device_name",
                    Settings.Global.getString(
                        requireActivity().contentResolver,
                        Settings.Global.DEVICE_NAME
                    )
                )
                put("device_type", "android")
                put(
                    "unique_device_id",
                    Settings.Secure.getString(
                        requireActivity().contentResolver, Settings.Secure.ANDROID_ID
                    )
                )
                // A stored null token is turned into an empty string, so the map holds text and
                // not null.
                put(
                    "firebase_token",
                    preference.sharedPreferences.getString(
                        "firebase_token", ""
                    ) ?: ""
                )
                put("user_type", "user")
                // If there is no phone number and no stored id, username is sent as an empty
                // string.
                put("username", username ?: "")
            }

            // Because of with(fragment), preference and viewModelDelegate here both belong to the
            // fragment.
            viewModelDelegate.value.postLogin(mapParam)
        }
    }

    /**
     * Runs when a scan is rejected, so each rejected scan shows the toast.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        fragment.showToast("Authentication failed")
    }
}
