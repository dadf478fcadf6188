/*
 * When the boolean is true, it hides progress and shows an information dialog with the same
 * route-not-available title, message, button and image as the route observer. Only the callback
 * class attached to the dialog differs.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.pritadex.R
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import kotlin.jvm.internal.Lambda

internal class TripDetailFragmentLoadObserversClosure7(private val tripDetailFragment: TripDetailFragment) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isAvailable: Boolean) {
        // False leaves progress and UI untouched.
        if (isAvailable) {
            tripDetailFragment.hideProgress()
            with(tripDetailFragment) {
                InformationDialogFragment.newInstance(
                    getString(R.string.route_not_available_title),
                    getString(R.string.route_not_available_message),
                    getString(R.string.text_understand),
                    R.drawable.ic_bus_maintenance_placeholder
                ).also {
                    // The callback receives the dialog instance, so it is set before showing.
                    it.callback = TripDetailFragmentShowSeatNotAvailableMessageDialogClosure1x1(tripDetailFragment, it)
                }.show(childFragmentManager, "information")
            }
        }
    }
}
