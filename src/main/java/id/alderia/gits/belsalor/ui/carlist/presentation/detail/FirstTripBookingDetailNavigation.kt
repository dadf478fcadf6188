/*
 * Fills a booking Intent's extras as a plain (Intent) -> Unit callback: it always tags the Intent
 * as airport_transfer, and only for a first trip adds trip_count 1 and the trip.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.content.Intent
import id.alderia.gits.api.model.belsalor.AirportTrip

class FirstTripBookingDetailNavigation(
    private val isFirstTrip: Boolean, private val airportTrip: AirportTrip

) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("booking_type", "airport_transfer")
        if (isFirstTrip) {
            intent.putExtra("trip_count", 1)
            intent.putExtra("trip", airportTrip)
        }
    }
}
