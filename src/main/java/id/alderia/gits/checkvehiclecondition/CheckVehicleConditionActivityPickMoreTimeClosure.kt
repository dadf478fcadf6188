/*
 * Handles a chosen extra duration: shows the add-time view, stores the duration as pendingIndex,
 * and sends the formatted duration with the order id to the damage view model.
 */
package id.alderia.gits.checkvehiclecondition

import w3.DurationUtils

internal class CheckVehicleConditionActivityPickMoreTimeClosure(
    private val activity: CheckVehicleConditionActivity
) : (String, Int) -> Unit {
    override fun invoke(
        text: String,
        duration: Int
    ) {
        activity.setAddTimeVisible(true)
        activity.pendingIndex = duration
        activity.getDamageViewModel().addDuration(DurationUtils.format(duration), activity.orderId)
    }
}
