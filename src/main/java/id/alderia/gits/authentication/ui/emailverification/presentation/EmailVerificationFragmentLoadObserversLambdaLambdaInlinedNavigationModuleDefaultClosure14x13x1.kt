/*
 * Sets intent flags so that the launched activity starts in a fresh task.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import android.content.Intent

class EmailVerificationFragmentLoadObserversLambdaLambdaInlinedNavigationModuleDefaultClosure14x13x1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Assigning the flags replaces any flags already set.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or //flag ini untuk menghapus semua tumpukan layar sebelumnya
                    Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
