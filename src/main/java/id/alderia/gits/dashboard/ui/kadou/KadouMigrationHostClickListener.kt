/*
 * For type 0, queues through setPendingAction a lambda that calls onMigrationDismissed on the
 * Host, preferring the parent fragment over the activity. If neither implements Host the lambda
 * does nothing, and other types pass null.
 */
package id.alderia.gits.dashboard.ui.kadou

import android.view.View

class KadouMigrationHostClickListener(
    val fragment: KadouMigrationDialogFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val parentHost = fragment.parentFragment as? KadouMigrationDialogFragment.Host
                val host = parentHost ?: fragment.activity as? KadouMigrationDialogFragment.Host
                fragment.setPendingAction { host?.onMigrationDismissed() }
            }

            else -> {
                fragment.setPendingAction(null)
            }
        }
    }
}
