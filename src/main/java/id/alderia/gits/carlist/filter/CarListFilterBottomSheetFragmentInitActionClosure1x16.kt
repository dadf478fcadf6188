/*
 * Clears the plate choice by setting instantFilter.plateNo to null.
 */
package id.alderia.gits.carlist.filter

internal class CarListFilterBottomSheetFragmentInitActionClosure1x16(private val fragment: CarListFilterBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.plateNo = null
    }

}
