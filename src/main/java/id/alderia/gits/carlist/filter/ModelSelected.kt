package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import wu.FilterBinding

internal class ModelSelected(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FilterBinding
) : (List<String>) -> Unit {
    /**
     * Stores the chosen models by id and shows their names joined on the selector.
     */
    override fun invoke(it: List<String>) {
        fragment.instantFilter.carModel = it.map { title ->
            FilterData(
                fragment.yearRange?.models?.find { b ->
                    b.name == title
                }?.id ?: "", title
            )
        }
        binding.modelSelector.setData(FilterData("", it.joinToString()))
    }

}
