package id.alderia.gits.carlist.filter

import id.astra.adp.alderia.R
import p3.showMessage
import wu.FilterBinding
import y3.MultiChoiceDialog

internal class CarListFilterBottomSheetFragmentInitActionClosure1x5(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FilterBinding
) : () -> Unit {
    override fun invoke() {
        // Only a null brand list blocks this; an empty list still opens the dialog with no models.
        if (fragment.instantFilter.carBrand == null) {
            fragment.showMessage(fragment.getString(R.string.message_please_select_car_brand_first))
        } else {
            val brandIds = fragment.instantFilter.carBrand?.map { b ->
                b.id
            } ?: emptyList()
            MultiChoiceDialog.show(
                fragment = fragment,
                title = fragment.getString(R.string.hint_select_model),
                list = fragment.yearRange?.models?.filter { brandIds.contains(it.brand) }?.map { it.name }
                    ?: emptyList(),
                selected = fragment.instantFilter.carModel?.map { it.value } ?: emptyList(),
                callback = ModelSelected(fragment, binding)
            )
        }
    }

}
