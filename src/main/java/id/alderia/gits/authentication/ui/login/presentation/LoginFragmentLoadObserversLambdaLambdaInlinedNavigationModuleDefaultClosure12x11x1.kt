/*
 * Sets the launch flags so the started activity begins a new task and the existing task is
 * cleared.
 */
package id.alderia.gits.authentication.ui.login.presentation

import android.content.Intent

class LoginFragmentLoadObserversLambdaLambdaInlinedNavigationModuleDefaultClosure12x11x1 : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
	}
}
