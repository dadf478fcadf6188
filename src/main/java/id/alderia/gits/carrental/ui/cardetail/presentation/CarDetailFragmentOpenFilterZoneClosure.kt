/*
 * Applies a zone pick: stores the zone on the view model and sets the loading flag before
 * re-running the current detail filter. It also saves the picked position as pickupHour and shows
 * the zone name.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.api.model.carrental.ZoneDataV2

class CarDetailFragmentOpenFilterZoneClosure(private val fragment: CarDetailFragment) : (ZoneDataV2, Int) -> Unit{
    override fun invoke(p1: ZoneDataV2, p2: Int) {
        fragment.viewModel.selectedZone = p1
        fragment.viewModel.isLoading.value = true
        
        fragment.viewModel.updateFilterResults(fragment.viewModel.filterCarDetailV2)
        fragment.pickupHour = p2
        (fragment.viewBinding as CarDetailFragmentBinding).txtFilterZone.setText(p1.name)
    }

}
