package id.alderia.gits.bookingactive

internal object BookingActiveActivityRequestLocationClosure2 : (() -> Unit) {
    /**
     * Performs no action when invoked.
     */
    override fun invoke() {
        //NoOp
    }

}
