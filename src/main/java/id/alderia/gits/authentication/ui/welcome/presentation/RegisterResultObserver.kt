package id.alderia.gits.authentication.ui.welcome.presentation

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.authentication.ui.register.data.model.RegisterResult

/**
 * Applies a registration result handed back through the saved state to [fragment] and then
 * clears it from [storage].
 */
class RegisterResultObserver(
    private val fragment: WelcomeFragment,
    private val storage: SavedStateHandle,
) : Observer<RegisterResult?> {
    /**
     * A null result clears the OTP but keeps the email and does not submit.
     */
    override fun onChanged(result: RegisterResult?) {
        with(fragment) {
            result?.let {
                otp = it.otp.orDefault("")
                // The phone number is stored in the email field.
                email = it.phoneNumber.orDefault("")
                submitUser()
            } ?: run { otp = "" }
            // Removing the key afterwards stops the same result from being submitted again when it
            // is observed again.
            storage.apply {
                remove<RegisterResult>("register_result")
            }
        }
    }
}
