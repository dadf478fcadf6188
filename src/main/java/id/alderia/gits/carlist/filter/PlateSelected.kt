/*
 * Turns the picked plate title back into a PlateType and stores it, with its type as id, on the
 * plate selector and instantFilter.
 */
package id.alderia.gits.carlist.filter

import id.alderia.gits.carlist.model.FilterData
import id.alderia.gits.main.domain.car.model.PlateType
import databinding.FragmentCarListFilterBottomSheetBinding

internal class PlateSelected(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : (String) -> Unit {
    override fun invoke(it: String) {
        val plate = FilterData(
            byTitle(it)?.type ?: PlateType.ODD.type,
            it
        )
        binding.selectorPlateNo.setData(plate)
        fragment.instantFilter.plateNo = plate
    }

    /**
     * Compares each entry's localized string, read through requireContext, with the title;
     * requireContext throws if the fragment is not attached.
     */
    private fun byTitle(title: String): PlateType? {
        return fragment.requireContext().run {
            PlateType.values().find {
                getString(it.res) == title
            }
        }
    }

}
