/*
 * Intent configurer that stores the captured type string as the "type" extra on the Intent it
 * receives.
 */
package id.alderia.gits.authentication.ui.register.presentation

import android.content.Intent

class RegisterFragmentNavigateToCommonActivityInlinedNavigationModuleDefaultClosure(private val type: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("type", type)
    }
}
