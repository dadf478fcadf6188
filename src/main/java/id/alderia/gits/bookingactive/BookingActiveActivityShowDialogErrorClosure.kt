/*
 * Passes a FinishOrderAction with the fuel penalty accepted to fetchCurrentLocation as its
 * callback.
 */
package id.alderia.gits.bookingactive

internal class BookingActiveActivityShowDialogErrorClosure(
    private val activity: BookingActiveActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.fetchCurrentLocation(
            FinishOrderAction(activity, true),
        )
    }

}
