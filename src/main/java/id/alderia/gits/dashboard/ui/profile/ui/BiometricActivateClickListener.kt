/*
 * Reacts to taps in ProfileFragment's dialogs, with the action chosen by the type given at
 * construction. Type 0 closes ownerDialog. Type 1 and any unknown type close dialog. Type 2 starts
 * biometric activation.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import android.view.View
import androidx.biometric.BiometricPrompt
import id.alderia.gits.dashboard.R

class BiometricActivateClickListener(private val context: ProfileFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> context.ownerDialog?.dismiss()
            1 -> context.dialog?.dismiss()
            2 -> {
                // This must be set before authenticate, because BiometricAuthCallback reads it on
                // success to post an activation request with true.
                context.cachedValue = "activate"
                val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.verification))
                    .setSubtitle(context.getString(R.string.auth_activate))
                    .setDeviceCredentialAllowed(true) // Allow device credentials as a fallback

                context.promptInfo = promptInfoBuilder.build()
                context.authenticate()
                context.dialog?.dismiss()
            }
            else -> context.dialog?.dismiss()
        }
    }
}
