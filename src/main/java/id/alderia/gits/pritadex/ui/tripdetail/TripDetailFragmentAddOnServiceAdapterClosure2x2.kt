/*
 * Opens an information dialog for a tapped add-on service. The dialog is titled with the service's
 * name and shows its info text and the close-button label. It is shown through the fragment's
 * child fragment manager under the "information" tag.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.pritadex.R
import addon.AddOnItem
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment

internal class TripDetailFragmentAddOnServiceAdapterClosure2x2(private val receiver: Any?) : (AddOnItem) -> Unit {

    override fun invoke(addOnService: AddOnItem) {
        val fragment = receiver as TripDetailFragment
        val string = fragment.getString(R.string.button_close)
        val informationDialogFragment =
            InformationDialogFragment.newInstance(addOnService.name, addOnService.info, string, null)
        // The callback is built around this same dialog instance.
        informationDialogFragment.callback =
            TripDetailFragmentShowAddOnServiceInfoDialogClosure1x1(informationDialogFragment)
        val childFragmentManager = fragment.childFragmentManager
        informationDialogFragment.show(childFragmentManager, "information")
    }
}
