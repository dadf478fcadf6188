/*
 * Routes clicks on the airport transfer booking screen using the integer given at construction.
 * Action 0 opens the change-date dialog. Actions 1 and 2 open a location picker for the first or
 * second trip. Every other value goes to the airline step. For 1 and 2, the trip's typeSearch
 * picks between a destination and a pickup launcher, and both launchers get the same two-entry map
 * except for recentType.
 */
package id.alderia.gits.checkout.presentation.composite

import android.view.View

/** Click handler for the airport transfer booking screen; [action] selects which view it serves. */
class AirportTransportClickListener2(
    val fragment: BookingDetailAirportTransportCompositeFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.showChangeDateDialog(false)
            1 -> {
                val trip = fragment.viewModel.tripsByKey["trip"]
                // A trip missing from tripsByKey gives null here, so it takes the pickup branch
                // unless normalizeTypeSearch itself returns null.
                if (trip?.typeSearch == BookingDetailAirportTransportCompositeFragment.normalizeTypeSearch("TO_AIRPORT")) {
                    fragment.destinationLauncher.launch(
                        hashMapOf(
                            "recentType" to 0,
                            "direct_open_map" to 0,
                        )
                    )
                } else {
                    fragment.pickupLauncher.launch(
                        hashMapOf(
                            "recentType" to 1,
                            "direct_open_map" to 0,
                        )
                    )
                }
            }
            2 -> {
                // This is the same rule as action 1, but keyed on "secondTrip" and sent to the
                // second pair of launchers.
                val trip = fragment.viewModel.tripsByKey["secondTrip"]
                if (trip?.typeSearch == BookingDetailAirportTransportCompositeFragment.normalizeTypeSearch("TO_AIRPORT")) {
                    fragment.secondDestinationLauncher.launch(
                        hashMapOf(
                            "recentType" to 0,
                            "direct_open_map" to 0,
                        )
                    )
                } else {
                    fragment.secondPickupLauncher.launch(
                        hashMapOf(
                            "recentType" to 1,
                            "direct_open_map" to 0,
                        )
                    )
                }
            }
            // Actions 3 and 4 both pass false; any unmatched value, negatives included, passes
            // true.
            3 -> fragment.navigateToAirline(false)
            4 -> fragment.navigateToAirline(false)
            else -> fragment.navigateToAirline(true)
        }
    }
}
