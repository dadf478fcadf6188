/*
 * Singleton callback that does nothing, for dialog buttons needing no action.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import kotlin.jvm.internal.Lambda

internal object InfoDialogNoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
