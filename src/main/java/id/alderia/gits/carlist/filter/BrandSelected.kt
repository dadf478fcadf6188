package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import wu.FilterBinding

/**
 * Stores the chosen brands and resets the model choice, because models are filtered by brand.
 */
internal class BrandSelected(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FilterBinding
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        fragment.instantFilter.carBrand = it.map { title ->
            FilterData(
                fragment.yearRange?.brands?.find { b ->
                    b.name == title
                }?.id ?: "", title
            )
        }
        // Shows the names joined with commas; the combined entry has no single id.
        binding.brandSelector.setData(FilterData("", it.joinToString()))
        // The old model choice may belong to brands no longer selected, so it is cleared.
        with(binding.modelSelector) {
            onDeleteListener?.invoke()
            clearSelection()
        }
    }
}
