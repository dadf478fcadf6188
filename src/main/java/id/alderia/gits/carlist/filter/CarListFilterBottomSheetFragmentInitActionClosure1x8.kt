/*
 * Clears the minimum year choice by setting instantFilter.minimumYear to null.
 */
package id.alderia.gits.carlist.filter

internal class CarListFilterBottomSheetFragmentInitActionClosure1x8(private val fragment: CarListFilterBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.instantFilter.minimumYear = null
    }
}
