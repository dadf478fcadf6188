/*
 * Empty callback: invoking it does nothing and returns immediately.
 */
package id.alderia.gits.bookingactive

internal object BookingActiveActivityInitObserverClosure1x1x1 : (() -> Unit) {
    override fun invoke() {

    }

}
