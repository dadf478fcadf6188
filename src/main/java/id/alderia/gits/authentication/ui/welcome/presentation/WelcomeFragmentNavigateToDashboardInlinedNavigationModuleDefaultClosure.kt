/*
 * Intent setup that starts the target as the root of a new task and clears the old back stack.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.content.Intent

class WelcomeFragmentNavigateToDashboardInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
   /**
    * setFlags replaces every flag already set on the intent.
    */
   override fun invoke(intent: Intent) { intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
}
