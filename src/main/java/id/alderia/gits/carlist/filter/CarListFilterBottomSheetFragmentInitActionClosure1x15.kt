/*
 * Opens a single-choice dialog of plate types; the pick goes to PlateSelected, which writes it to
 * instantFilter and the plate selector.
 */
package id.alderia.gits.carlist.filter

import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.car.model.PlateType
import databinding.FragmentCarListFilterBottomSheetBinding
import x.showSingleChoiceDialog

internal class CarListFilterBottomSheetFragmentInitActionClosure1x15(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : () -> Unit {
    override fun invoke() {
        fragment.showSingleChoiceDialog(
            title = fragment.getString(R.string.hint_select_plate_no),
            list = PlateType.values().filter { it != PlateType.UNDEFINED }.map { fragment.getString(it.res) },
            selected = fragment.instantFilter.plateNo?.value ?: "",
            callback = PlateSelected(fragment, binding)
        )
    }
}
