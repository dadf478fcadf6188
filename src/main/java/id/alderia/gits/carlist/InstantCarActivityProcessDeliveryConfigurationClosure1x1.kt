package id.alderia.gits.carlist

import java.util.Date

// Ignores the picked date and time.
internal object InstantCarActivityProcessDeliveryConfigurationClosure1x1 : Function3<String, String, Date, Unit> {
    /**
     * No-op callback for a picker whose result is not needed.
     */
    override fun invoke(date: String, time: String, selectedDateTime: Date) = Unit
}
