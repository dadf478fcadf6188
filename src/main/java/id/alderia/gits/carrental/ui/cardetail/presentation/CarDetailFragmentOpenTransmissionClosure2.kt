/*
 * Applies a transmission pick. The position selects an entry from the list given at construction,
 * which is written to the detail filter. The filter then re-runs, and the field shows the label.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel

class CarDetailFragmentOpenTransmissionClosure2(
    private val fragment: CarDetailFragment,
    private val list: ArrayList<FilterModel.FilterTransmission>
    ) : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        // An out-of-range position clears the transmission to null.
        val selectedIndex =  list.getOrNull(p2)
        fragment.viewModel.filterCarDetailV2.apply {
            transmission = selectedIndex
        }.also { newFilter ->
            fragment.viewModel.filterCarDetailV2 = newFilter
            fragment.viewModel.updateFilterResults(newFilter)
        }
        (fragment.viewBinding as CarDetailFragmentBinding).transmission.setText(p1)
    }

}
