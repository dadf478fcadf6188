/*
 * Intent configuration callback that leaves the intent it receives unchanged.
 */
package id.alderia.gits.profile.ui.detail

import android.content.Intent

class ContactIntentConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
