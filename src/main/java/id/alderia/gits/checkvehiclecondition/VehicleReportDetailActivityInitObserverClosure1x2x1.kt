/*
 * A callback with no arguments that does nothing when invoked.
 */
package id.alderia.gits.checkvehiclecondition

internal object VehicleReportDetailActivityInitObserverClosure1x2x1 : () -> Unit {
    override fun invoke() {
    }
}
