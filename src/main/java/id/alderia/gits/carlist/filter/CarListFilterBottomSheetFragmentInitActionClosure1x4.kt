package id.alderia.gits.carlist.filter

import wu.FilterBinding

internal class CarListFilterBottomSheetFragmentInitActionClosure1x4(
    private val fragment: CarListFilterBottomSheetFragment,
    private val binding: FilterBinding
) : () -> Unit {
    /**
     * Clearing the brand also clears the model, which depends on it.
     */
    override fun invoke() {
        fragment.instantFilter.carBrand = null
        with(binding.modelSelector) {
            onDeleteListener?.invoke()
            clearSelection()
        }
    }

}
