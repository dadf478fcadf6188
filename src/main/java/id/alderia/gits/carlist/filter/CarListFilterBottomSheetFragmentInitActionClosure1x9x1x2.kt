package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import p3.showMessage
import wu.FilterBinding

/**
 * Undoes a maximum year rejected by the range check.
 */
internal class CarListFilterBottomSheetFragmentInitActionClosure1x9x1x2(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FilterBinding
) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.maximumYear = null
        binding.maxYearSelector.setData(FilterData("", ""))
        fragment.showMessage("Tahun Maksimum harus sama atau lebih besar dari Tahun Minimum")
    }

}
