/*
 * Updates the add-passenger container: hides it only when every passenger name is filled and the
 * add-as-passenger switch is off, and shows it otherwise.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

internal class TripDetailFragmentAdapterDepartureClosure2x1x4(
    private val fragment: TripDetailFragment,
    private val passengerAdapter: PassengerAdapter
) : () -> Unit {

    override fun invoke() {
        // Runs first, so the switch state read below is the freshly synced one.
        fragment.syncAddAsPassengerSwitch()
        if (passengerAdapter.areAllNamesFilled() && !fragment.binding.switchAddAsPassenger.isChecked) {
            val containerAddPassenger = fragment.binding.containerAddPassenger
            containerAddPassenger.hide()
        } else {
            val containerAddPassenger = fragment.binding.containerAddPassenger
            containerAddPassenger.show()
        }
    }
}
