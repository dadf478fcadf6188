/*
 * Applies a passenger returned through a SavedStateHandle. It writes the passenger into the
 * departure or return list at its index. It then copies title and name onto the other leg's
 * passenger at that index, keeping that passenger's seat id and number and setting the last field
 * to an empty string.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import androidx.lifecycle.SavedStateHandle
import id.alderia.gits.pritadex.ui.tripdetail.model.Passenger
import kotlin.jvm.internal.Lambda

internal class TripDetailFragmentOnViewCreatedClosure1x1(
    private val savedState: SavedStateHandle,
    private val tripDetailFragment: TripDetailFragment
) : Lambda<Unit>(1), (Passenger?) -> Unit {
    override fun invoke(passenger: Passenger?) {
        // Resetting the key to null stops the same result from being applied again on a later
        // emission.
        passenger?.let { data ->
            savedState.set<Passenger>("passenger_data", null)

            val isReturnTrip = tripDetailFragment.isReturnTrip
            val position = data.index

            if (!isReturnTrip) {
                // Departure edits reach the return list only when resultData exists and is a
                // complete round trip.
                tripDetailFragment.adapterDeparture.updatePassenger(position, data)

                tripDetailFragment.resultData?.let {
                    if (it.isCompleteRoundTrip()) {
                        tripDetailFragment.adapterReturn.run {
                            val oldReturn = getPassenger(position)

                            // For example, renaming departure passenger 1 keeps return passenger
                            // 1's seat and copies the new title and name.
                            updatePassenger(
                                position, Passenger(position, data.title, data.name, oldReturn.seatId, oldReturn.seatNumber, "")
                            )
                        }
                    }
                }
            } else {
                // Return edits are mirrored into the departure list without a round-trip check.
                tripDetailFragment.adapterReturn.updatePassenger(position, data)

                tripDetailFragment.adapterDeparture.run {
                    val oldDeparture = getPassenger(position)

                    updatePassenger(
                        position,
                        Passenger(position, data.title, data.name, oldDeparture.seatId, oldDeparture.seatNumber, "")
                    )
                }
            }
        }
    }
}
