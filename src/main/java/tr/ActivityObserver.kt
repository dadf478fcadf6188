/*
 * Observes the delete-damage state for VehicleReportDetailActivity. On success it returns
 * RESULT_OK with the delete action, the viewed position and that damage's side, then finishes. On
 * error it shows the message, and other states such as loading are ignored.
 */
package tr

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import id.alderia.gits.checkvehiclecondition.VehicleReportDetailActivity
import id.alderia.gits.extensions.showError
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.ReportDamageActionType

/** A deleted damage: the report detail closes and tells the vehicle check which one of which side went. */
class ActivityObserver(private val activity: VehicleReportDetailActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                // The result reads damages at currentPosition before finish, so currentPosition
                // must still index the list; an out-of-range position throws here.
                activity.setResult(Activity.RESULT_OK, Intent()
                    .putExtra("vehicle_report_data_action", ReportDamageActionType.DELETE_REPORT.type)
                    .putExtra("vehicle_report_data_view_position", activity.currentPosition)
                    .putExtra("report_damage_type", activity.damages[activity.currentPosition].position))
                activity.finish()
            }
            UIState.Status.ERROR -> activity.showError(value.message)
            else -> {}
        }
    }
}
