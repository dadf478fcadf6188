/*
 * A no-op callback object, and invoking it does nothing.
 */
package id.alderia.gits.checkvehiclecondition

object CheckVehicleConditionActivityInitObserverClosure1x1x1: () -> Unit {
    override fun invoke() {
        // Nothing to do
    }

}
