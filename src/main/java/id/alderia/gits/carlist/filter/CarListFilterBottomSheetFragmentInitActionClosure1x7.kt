/*
 * Opens a single-choice dialog of years from the fragment's buildYearList for the minimum year,
 * preselecting the current minimumYear value or an empty string when none is set.
 */
package id.alderia.gits.carlist.filter

import id.astra.adp.alderia.R
import databinding.FragmentCarListFilterBottomSheetBinding
import x.showSingleChoiceDialog

internal class CarListFilterBottomSheetFragmentInitActionClosure1x7(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : () -> Unit {
    override fun invoke() {
        fragment.showSingleChoiceDialog(
            title = fragment.getString(R.string.hint_select_minimum_year),
            list = fragment.buildYearList(),
            selected = fragment.instantFilter.minimumYear?.value ?: "",
            callback = MinYearSelected(binding, fragment)
        )
    }

}
