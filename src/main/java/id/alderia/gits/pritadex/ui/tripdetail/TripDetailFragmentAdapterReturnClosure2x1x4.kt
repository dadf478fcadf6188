package id.alderia.gits.pritadex.ui.tripdetail

import app.util.date.ViewExtensions
import viewstate.ViewHider

internal class TripDetailFragmentAdapterReturnClosure2x1x4(
    private val fragment: TripDetailFragment,
    private val passengerAdapter: PassengerAdapter
) : () -> Unit {

    /**
     * Switch sync runs first so the isChecked read below sees its updated state.
     */
    override fun invoke() {
        fragment.syncAddAsPassengerSwitch()
        // Hidden only when all names are filled and the switch is off; the return list uses its
        // own adapter for the name check.
        if (passengerAdapter.areAllNamesFilled() && !fragment.viewBinding.switchAddAsPassenger.isChecked) {
            val containerAddPassenger = fragment.viewBinding.containerAddPassenger
            ViewHider.hide(containerAddPassenger)
        } else {
            val containerAddPassenger = fragment.viewBinding.containerAddPassenger
            ViewExtensions.show(containerAddPassenger)
        }
    }
}
