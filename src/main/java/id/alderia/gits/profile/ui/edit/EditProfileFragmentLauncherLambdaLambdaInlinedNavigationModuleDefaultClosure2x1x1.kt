/*
 * Fills the sign-in intent after an email change with a verification flag, the new email and the
 * view model's phone number, and starts it after clearing the existing task.
 */
package id.alderia.gits.profile.ui.edit

import android.content.Intent

class EditProfileFragmentLauncherLambdaLambdaInlinedNavigationModuleDefaultClosure2x1x1(
    val email: String,
    val fragment: EditProfileFragment
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        with(p1) {
            putExtra("navto_verification", true)
            putExtra("email", email)
            putExtra("phone", fragment.viewModel.phoneNumber)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
