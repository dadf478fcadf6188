/*
 * Opens the DorreRo list screen through the activity's navigationModule extension, naming only the
 * target class as a string.
 */
package id.alderia.gits.dashboard.ui.main

import id.alderia.gits.extensions.navigationModule

class DashboardActivityNavigateToDorreRoClosure(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationModule(targetClass = "pritadex.ui.buslist.DorreRoListActivity")
    }
}
