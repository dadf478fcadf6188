/*
 * Observes a boolean. When it is true, it hides progress and shows the route-not-available
 * information dialog with its maintenance image. The dialog's callback is built from the fragment
 * and the dialog instance itself.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.pritadex.R
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import kotlin.jvm.internal.Lambda

internal class TripDetailFragmentLoadObserversClosure6(private val tripDetailFragment: TripDetailFragment) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isAvailable: Boolean) {
        // False does nothing, so any visible progress indicator stays shown.
        if (isAvailable) {
            tripDetailFragment.hideProgress()
            with(tripDetailFragment) {
                InformationDialogFragment.newInstance(
                    getString(R.string.route_not_available_title),
                    getString(R.string.route_not_available_message),
                    getString(R.string.text_understand),
                    R.drawable.ic_bus_maintenance_placeholder
                ).also {
                    // The callback needs the created dialog, so it is assigned after newInstance
                    // and before show.
                    it.callback = TripDetailFragmentShowRouteNotAvailableMessageDialogClosure1x1(tripDetailFragment, it)
                }.show(childFragmentManager, "information")
            }
        }
    }
}
