/*
 * Clears the brand choice and also resets the model selector, because the model choices depend on
 * the chosen brands.
 */
package id.alderia.gits.carlist.filter

import databinding.FragmentCarListFilterBottomSheetBinding

internal class CarListFilterBottomSheetFragmentInitActionClosure1x4(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FragmentCarListFilterBottomSheetBinding
) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.carBrand = null
        // onDeleteListener runs only if set, before clearSelection.
        with(binding.selectorCarModel) {
            onDeleteListener?.invoke()
            clearSelection()
        }
    }

}
