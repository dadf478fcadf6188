/*
 * Supplies the flags navigateToDashboard applies: start in a new task and clear the old one.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import android.content.Intent

internal object SplashActivityNavigateToDashboardClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
