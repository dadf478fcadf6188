/*
 * Passes a row's position and checked flag to the fragment's
 * showDeletePassengerConfirmationDialog.
 */
package id.alderia.gits.pritadex.ui.tripdetail

internal class TripDetailFragmentAdapterDepartureClosure2x1x3(
    private val fragment: TripDetailFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isChecked: Boolean) {
        fragment.showDeletePassengerConfirmationDialog(position, isChecked)
    }
}
