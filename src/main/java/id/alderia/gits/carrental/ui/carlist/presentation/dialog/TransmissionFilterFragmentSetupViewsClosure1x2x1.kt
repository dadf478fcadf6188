package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

/**
 * Writes the picked transmission's value into the filter, or null when nothing is picked. A null
 * filter stays null.
 */
class TransmissionFilterFragmentSetupViewsClosure1x2x1(
    private val fragment: TransmissionFilterFragment,
) : (CarFilter?) -> CarFilter? {

    override fun invoke(filter: CarFilter?): CarFilter? {
        return filter?.copy(transmission = fragment.selectedTransmission?.value)
    }
}
