/*
 * Reacts to a new rental filter by storing it on the fragment, requesting the car detail for the
 * fragment's rental id, then refreshing the rental header.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter

internal class CarDetailV2FragmentLoadObserversClosure1x4(
    private val fragment: CarDetailV2Fragment,
    private val viewModel: CarDetailVM
) : (RentalFilter?) -> Unit {
    override fun invoke(filter: RentalFilter?) {
        fragment.rentalFilter = filter

        // A null rental id is sent as an empty string; a null filter throws here, after
        // rentalFilter has already been set to null.
        viewModel.getCarDetail(fragment.rentalId.orEmpty(), filter!!)

        fragment.updateRentalHeader()
    }

}
