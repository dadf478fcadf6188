/*
 * Handles clicks on the airport transfer booking screen. The mode number fixed at construction
 * selects one action per control: a voucher dialog, the change-date dialog, a pickup or
 * destination picker for the first or second trip, or the airline screen. Every action goes
 * through the fragment that this listener holds.
 */
package id.alderia.gits.checkout.presentation.composite

import android.view.View
import id.alderia.gits.voucher.presentation.AddVoucherDialog

/**
 * Airport composite のクリック処理。[mode] によって処理を切り替える。
 */
class AirportTransportClickListener(
    private val fragment: BookingDetailAirportTransportCompositeFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        // Any mode outside 0 to 4 falls through to the airline screen.
        when (mode) {
            // Modes 0 and 1 open the same voucher dialog under the same tag and differ only in the
            // callback that receives the code.
            0 -> AddVoucherDialog(
                "airport_transfer",
                BookingDetailAirportTransportCompositeFragmentSetVoucherPlaceHolderClosure1x2x1(f)
            ).show(f.fragment.childFragmentManager, "add_voucer")
            1 -> AddVoucherDialog(
                "airport_transfer",
                BookingDetailAirportTransportCompositeFragmentInitUiListenerClosure1x2x7x1(f)
            ).show(f.fragment.childFragmentManager, "add_voucer")
            2 -> f.showChangeDateDialog(true)
            // The trip direction picks the launcher. A TO_AIRPORT trip lets the user choose the
            // pickup point with recentType 1, and any other trip the destination with recentType
            // 0. A missing trip gives null, which goes to the destination branch unless the
            // normalized value is also null.
            3 -> {
                val trip = f.viewModel.tripsByKey["trip"]
                if (trip?.typeSearch == BookingDetailAirportTransportCompositeFragment.normalizeTypeSearch("TO_AIRPORT")) {
                    f.pickupLauncher.launch(hashMapOf("recentType" to 1, "direct_open_map" to 0))
                } else {
                    f.destinationLauncher.launch(hashMapOf("recentType" to 0, "direct_open_map" to 0))
                }
            }
            4 -> {
                val trip = f.viewModel.tripsByKey["secondTrip"]
                if (trip?.typeSearch == BookingDetailAirportTransportCompositeFragment.normalizeTypeSearch("TO_AIRPORT")) {
                    f.secondPickupLauncher.launch(hashMapOf("recentType" to 1, "direct_open_map" to 0))
                } else {
                    f.secondDestinationLauncher.launch(hashMapOf("recentType" to 0, "direct_open_map" to 0))
                }
            }
            else -> f.navigateToAirline(true)
        }
    }
}
