/*
 * Stores the models picked in the multi-choice dialog on instantFilter and shows their names
 * joined on the model selector.
 */
package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import databinding.FragmentCarListFilterBottomSheetBinding

internal class ModelSelected(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        // Each name is matched in yearRange's models; with two models of the same name find takes
        // the first, and no match gives an empty id.
        fragment.instantFilter.carModel = it.map { title ->
            FilterData(
                fragment.yearRange?.model?.find { b ->
                    b.name == title
                }?.id ?: "", title
            )
        }
        binding.selectorCarModel.setData(FilterData("", it.joinToString()))
    }

}
