/*
 * When the biometric prompt succeeds, the callback sets the fragment's view model to loading
 * smart-login activation and starts the activation block in the view model's coroutine scope. A
 * prompt error is only logged, and a failed attempt only shows a toast.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import logging.Logger

// Activates smart login once the biometric prompt succeeds.
class BiometricAuthCallback(val fragment: HomeFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Logger.error("Authentication error: $errString")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val body = SmartLoginActivationRequestBody(true)
        val viewModel = fragment.viewModel
        val token = fragment.token
        // Loading is set on the calling thread before the launch, so observers of this state see
        // it before any value the launched block posts.
        viewModel.smartLoginActivationState.value = UIState.loading()
        viewModel.viewModelScope.launch(
            viewModel.coroutineContextProvider.dispatcher(),
            block = HomeVMPostSmartLoginActivationClosure(viewModel, token, body)
        )
    }

    override fun onAuthenticationFailed() {
        fragment.showToast("Authentication failed")
    }
}
