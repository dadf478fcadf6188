/*
 * Sends a damage report for the damage now shown, using the chosen reason text and the id of the
 * matching reason.
 */
package id.alderia.gits.checkvehiclecondition

import id.astra.adp.alderia.R
import damagerequest.ReportDamageRequest

internal class VehicleReportDetailActivityShowReportDialogClosure2(
    private val activity: VehicleReportDetailActivity
) : (String) -> Unit {
    override fun invoke(reason: String) {
        // Find ID of selected reason
        val id =
            activity.reasons.firstOrNull { it.description == reason }?.id ?: activity.reasons.firstOrNull { it.description == activity.getString(
                R.string.label_others) }?.id ?: ""

        activity.viewModel.reportDamageById(
            activity.damages[activity.currentPosition].damageId,
            ReportDamageRequest(reason, id)
        )
    }
}
