/*
 * Clears the model choice by setting instantFilter.carModel to null.
 */
package id.alderia.gits.carlist.filter

internal class CarListFilterBottomSheetFragmentInitActionClosure1x6(private val fragment: CarListFilterBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.carModel = null
    }

}
