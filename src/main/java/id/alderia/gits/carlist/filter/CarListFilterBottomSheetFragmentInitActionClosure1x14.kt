/*
 * Clears the transmission choice by setting instantFilter.transmission to null.
 */
package id.alderia.gits.carlist.filter

internal class CarListFilterBottomSheetFragmentInitActionClosure1x14(private val fragment: CarListFilterBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.transmission = null
    }
}
