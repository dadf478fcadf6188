/*
 * Opens a multi-choice dialog of every brand name in the fragment's yearRange, with the brands
 * already in instantFilter preselected; the result goes to BrandSelected.
 */
package id.alderia.gits.carlist.filter

import id.astra.adp.alderia.R
import databinding.FragmentCarListFilterBottomSheetBinding
import y3.MultiChoiceDialog

internal class CarListFilterBottomSheetFragmentInitActionClosure1x3(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : () -> Unit {
    override fun invoke() {
        MultiChoiceDialog.show(fragment,
            title = fragment.getString(R.string.hint_select_brand),
            list = fragment.yearRange?.brand?.map { it.name } ?: emptyList(),
            selected = fragment.instantFilter.carBrand?.map { it.value } ?: emptyList(),
            callback = BrandSelected(fragment, binding)
        )
    }

}
