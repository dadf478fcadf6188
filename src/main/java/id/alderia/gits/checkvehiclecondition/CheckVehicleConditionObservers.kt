package id.alderia.gits.checkvehiclecondition

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import bw.Reason
import id.alderia.gits.extensions.showError
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R

/** The added waiting time: once the server takes it, the picked minutes are added to the timer; a refusal shows the button again. */
class AddDurationObserver(private val activity: CheckVehicleConditionActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.SUCCESS -> activity.viewBinding.timerView.addSeconds(activity.pendingIndex * 60)
            UIState.Status.ERROR -> {
                activity.setAddTimeVisible(false)
                activity.showError(value.message)
            }
            else -> {}
        }
    }
}

/** A damage reported as wrong: the server's answer shows. */
class ReportDamageObserver(private val activity: VehicleReportDetailActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.SUCCESS -> Toast.makeText(activity, R.string.action_report_this_rating, Toast.LENGTH_SHORT).show()
            UIState.Status.ERROR -> activity.showError(value.message)
            else -> {}
        }
    }
}

/** The reasons a damage can be reported for: the user picks one, which reports the shown damage. */
class ReasonsObserver(private val activity: VehicleReportDetailActivity) : Observer<UIState<List<Reason>>> {
    override fun onChanged(value: UIState<List<Reason>>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                activity.reasons.clear()
                activity.reasons.addAll(value.data.orEmpty())
                val names = activity.reasons.map { it.description }
                AlertDialog.Builder(activity)
                    .setTitle(R.string.title_report_reason)
                    .setItems(names.toTypedArray()) { _, which ->
                        VehicleReportDetailActivityShowReportDialogClosure2(activity).invoke(names[which])
                    }
                    .show()
            }
            UIState.Status.ERROR -> activity.showError(value.message)
            else -> {}
        }
    }
}
