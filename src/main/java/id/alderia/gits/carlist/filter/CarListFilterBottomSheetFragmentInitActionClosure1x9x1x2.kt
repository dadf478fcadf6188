/*
 * Rolls back the maximum year: clears it on instantFilter, blanks its selector with an empty
 * FilterData and shows a toast with a fixed message about the year range.
 */
package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import id.alderia.gits.extensions.showToast
import databinding.FragmentCarListFilterBottomSheetBinding

internal class CarListFilterBottomSheetFragmentInitActionClosure1x9x1x2(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.maximumYear = null
        // Blanking the selector keeps the shown text in step with the null filter value.
        binding.selectorMaximumYear.setData(FilterData("", ""))
        fragment.showToast("Tahun Maksimum harus sama atau lebih besar dari Tahun Minimum")
    }

}
