/*
 * Handles the brands picked in the multi-choice dialog: stores them on instantFilter, shows their
 * names joined on the brand selector, then resets the model selector so no model from an earlier
 * brand choice stays selected.
 */
package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import databinding.FragmentCarListFilterBottomSheetBinding

internal class BrandSelected(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        // Each title is matched by name in yearRange's brands; no match or a null yearRange gives
        // an empty id, e.g. ["A","B"] with only A listed gives ids [idA, ""].
        fragment.instantFilter.carBrand = it.map { title ->
            FilterData(
                fragment.yearRange?.brand?.find { b ->
                    b.name == title
                }?.id ?: "", title
            )
        }
        binding.selectorCarBrand.setData(FilterData("", it.joinToString()))
        // onDeleteListener runs only if set, and before clearSelection.
        with(binding.selectorCarModel) {
            onDeleteListener?.invoke()
            clearSelection()
        }
    }
}
