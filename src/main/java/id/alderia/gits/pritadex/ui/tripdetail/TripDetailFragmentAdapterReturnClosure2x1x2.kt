/*
 * Passes a row's position and checked flag to the fragment's openSeatMapping.
 */
package id.alderia.gits.pritadex.ui.tripdetail

internal class TripDetailFragmentAdapterReturnClosure2x1x2(
    private val fragment: TripDetailFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isChecked: Boolean) {
        fragment.openSeatMapping(position, isChecked)
    }
}
