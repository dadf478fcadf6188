/*
 * Handles a click on the maximum-year selector. It builds the year list and shows a single-choice
 * dialog with the current maximum year preselected. It then writes the picked year to the selector
 * view and to fragment.instantFilter before calling applyIfValid.
 */
package id.alderia.gits.carlist.filter

import databinding.FragmentCarListFilterBottomSheetBinding
import x.showSingleChoiceDialog
import id.astra.adp.alderia.R
import id.alderia.gits.carlist.model.FilterData

// Opens the maximum-year picker and stores the chosen year in the filter.
internal class CarListFilterBottomSheetFragmentInitActionClosure1x9(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding,
) : () -> Unit {
    override fun invoke() {
        val title = fragment.getString(R.string.hint_select_maximum_year)
        val items = fragment.buildYearList()
        val currentValue = fragment.instantFilter.maximumYear
        val selectedValue = currentValue?.value ?: ""
        fragment.showSingleChoiceDialog(
            title,
            items,
            selectedValue
        ) { selectedFilterItem ->
            val selectedData = FilterData(
                id = "",
                value = selectedFilterItem
            )
            // The view and instantFilter are both updated before applyIfValid runs, so the new
            // year is already stored in the filter when the two follow-up closures are handed
            // over.
            binding.selectorMaximumYear.setData(selectedData)
            fragment.instantFilter.maximumYear = selectedData
            fragment.applyIfValid(
                CarListFilterBottomSheetFragmentInitActionClosure1x9x1x1,
                CarListFilterBottomSheetFragmentInitActionClosure1x9x1x2(fragment, binding)
            )
        }
    }
}
