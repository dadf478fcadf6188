/*
 * A callback that finishes the given activity, used by the timer's finish dialog.
 */
package id.alderia.gits.checkvehiclecondition

class FinishActivityAction(private val activity: CheckVehicleConditionActivity): () -> Unit {
    override fun invoke() = activity.finish()
}
