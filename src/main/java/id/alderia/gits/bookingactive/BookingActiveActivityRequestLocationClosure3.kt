package id.alderia.gits.bookingactive

internal object BookingActiveActivityRequestLocationClosure3 : (() -> Unit) {
    /**
     * Performs no action when invoked.
     */
    override fun invoke() {

    }

}
