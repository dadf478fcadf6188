/*
 * Applies a picked minimum year, then checks it through the fragment's applyIfValid, whose first
 * lambda does nothing and whose second rolls the pick back.
 */
package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import id.alderia.gits.extensions.showToast
import databinding.FragmentCarListFilterBottomSheetBinding

internal class MinYearSelected(
    private val binding: FragmentCarListFilterBottomSheetBinding,
    private val fragment: CarListFilterBottomSheetFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only the year text is kept; the id part is an empty string.
        val year = FilterData("", it)
        binding.selectorMinimumYear.setData(year)
        fragment.instantFilter.minimumYear = year
        fragment.applyIfValid({
            //no op
        }, { // invalid range
            // On an invalid range the minimum is cleared, its selector blanked and the same range
            // toast shown as for the maximum-year rollback.
            fragment.instantFilter.minimumYear = null
            binding.selectorMinimumYear.setData(FilterData("", ""))
            fragment.showToast("Tahun Maksimum harus sama atau lebih besar dari Tahun Minimum")
        })
    }

}
