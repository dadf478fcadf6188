/*
 * Sets launch flags so the started activity begins a new task, with any existing task cleared
 * first.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.content.Intent
import kotlin.jvm.internal.Lambda

class NavigateToCartIntentSetup : Lambda<Unit>(1), (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
