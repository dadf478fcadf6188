/*
 * Fills a navigation Intent with the extras for a two-trip airport transfer booking. The first
 * trip is read from the owning fragment's firstTripArgument each time the closure runs. The second
 * trip comes from the captured secondTrip and may be null.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.content.Intent

import id.alderia.gits.api.model.belsalor.AirportTrip

import kotlin.jvm.internal.Lambda

class CarListFragmentOnItemClickListenerInvokeInlinedNavigationModuleDefaultClosure1x1x1(
    private val owner: CarListFragment,
    private val secondTrip: AirportTrip?
) : Lambda<Unit>(1), (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("booking_type", "airport_transfer")
        intent.putExtra("trip_count", 2)
        intent.putExtra("trip", owner.firstTripArgument.value)
        intent.putExtra("second_trip", secondTrip)
    }
}
