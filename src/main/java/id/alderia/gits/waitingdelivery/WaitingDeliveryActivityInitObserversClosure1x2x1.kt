/*
 * A callable that finishes the given activity when invoked.
 */
package id.alderia.gits.waitingdelivery

internal class WaitingDeliveryActivityInitObserversClosure1x2x1(private val activity: WaitingDeliveryActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
