/*
 * Overwrites an intent's flags with new-task plus clear-task, so any flags already set on it are
 * dropped.
 */
package id.alderia.gits.profile.ui.detail

import android.content.Intent

class ClearTaskIntentConfig : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
