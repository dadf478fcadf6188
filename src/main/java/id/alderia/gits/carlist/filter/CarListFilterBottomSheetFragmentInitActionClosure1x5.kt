/*
 * Opens the model picker only once a brand is chosen, otherwise showing a toast asking for a brand
 * first; the models offered are those whose brandId is among the chosen brands' ids, and the
 * result goes to ModelSelected.
 */
package id.alderia.gits.carlist.filter

import id.astra.adp.alderia.R
import id.alderia.gits.extensions.showToast
import databinding.FragmentCarListFilterBottomSheetBinding
import y3.MultiChoiceDialog

internal class CarListFilterBottomSheetFragmentInitActionClosure1x5(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : () -> Unit {
    override fun invoke() {
        // Only null is rejected, so an empty brand list passes and leads to an empty model list.
        if (fragment.instantFilter.carBrand == null) {
            fragment.showToast(fragment.getString(R.string.message_please_select_car_brand_first))
        } else {
            // An id is an empty string when BrandSelected found no matching brand, so it matches
            // only models whose brandId is also empty.
            val brandIds = fragment.instantFilter.carBrand?.map { b ->
                b.id
            } ?: emptyList()
            MultiChoiceDialog.show(
                fragment = fragment,
                title = fragment.getString(R.string.hint_select_model),
                list = fragment.yearRange?.model?.filter { brandIds.contains(it.brandId) }?.map { it.name }
                    ?: emptyList(),
                selected = fragment.instantFilter.carModel?.map { it.value } ?: emptyList(),
                callback = ModelSelected(fragment, binding)
            )
        }
    }

}
