/*
 * Receives BiometricPrompt results for ProfileFragment. Errors are only logged, and failed
 * attempts only show a toast. On success, the fragment's cachedValue decides whether a smart-login
 * request with true or false is posted through the profile view model using the fragment's token;
 * the click listener that started the prompt set that value.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import androidx.biometric.BiometricPrompt
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.extensions.showToast
import logging.ErrorLogger.error as e

class BiometricAuthCallback(
   private val context: ProfileFragment
    ) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        e("Authentication error: $errString")
    }

    override fun onAuthenticationFailed() {
        context.showToast("Authentication failed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val isActivate = context.cachedValue == "activate"
        val token = context.token
        if (isActivate) {
            val activateReq = SmartLoginActivationRequestBody(true)
            context.profileVM().postSmartLoginActivation(token,activateReq)
        } else if (context.cachedValue  == "deactivate") {
            val disableReq = SmartLoginActivationRequestBody(false)
            context.profileVM().postSmartLoginActivation(token,disableReq)
        }
    }
}
