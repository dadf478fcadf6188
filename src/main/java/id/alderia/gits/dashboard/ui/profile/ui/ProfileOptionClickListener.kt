/*
 * Handles taps on ProfileFragment's profile options and dialog buttons, with the action chosen by
 * the type passed in. Type 0 closes ownerDialog, type 1 opens the profile activity through
 * navigationModule, type 2 starts biometric deactivation, and any other type closes dialog.
 * Deactivation follows the same steps as BiometricActivateClickListener but tags the attempt
 * "deactivate".
 */
package id.alderia.gits.dashboard.ui.profile.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import id.alderia.gits.dashboard.R
import id.alderia.gits.extensions.navigationModule

class ProfileOptionClickListener(private val context: ProfileFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> context.ownerDialog?.dismiss()
            1 -> {
                // requireActivity throws if the fragment is not attached, and the cast fails
                // unless the host is an AppCompatActivity.
                val activity = context.requireActivity() as AppCompatActivity
                activity.navigationModule(
                    "id.alderia.gits",
                    "profile.ui.ProfileActivity",
                    false,
                    0,
                    intentParams = ProfileFragmentActivateMenuMyBookingInlinedNavigationModuleDefaultClosure()
                )
            }
            2 -> {
                // BiometricAuthCallback reads this on success and posts a request with false.
                context.cachedValue = "deactivate"
                val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.verification))
                    .setSubtitle(context.getString(R.string.auth_deactivate))
                    .setDeviceCredentialAllowed(true) // Allow device credentials as a fallback

                context.promptInfo = promptInfoBuilder.build()
                context.authenticate()
                context.dialog?.dismiss()
            }

            else -> context.dialog?.dismiss()
        }
    }
}
