/*
 * Applies a chosen bus-and-travel package to a ChangeTripDialog by storing it in the filter model,
 * adjusting the return-date views and showing its name.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import id.alderia.gits.api.model.BusAndTravelPackage
import android.view.View
import id.alderia.gits.pritadex.R
import id.alderia.gits.extensions.encodeString
import utils.gone

internal class ChangeTripDialogRenderListenerBusAndTravelPackageFragmentClosure1x6x1(val dialog: ChangeTripDialog) : Function2<Int, BusAndTravelPackage, Unit> {

    override fun invoke(p1: Int, dorreRoPackage: BusAndTravelPackage) {
        // The package is kept as a serialized string; if filterModel is null, the safe call leaves
        // it null and nothing is stored.
        dialog.filterModel = dialog.filterModel?.copy(
                selectedPackage = encodeString(BusAndTravelPackage.serializer(), dorreRoPackage)
        )

        // A single-trip package cannot have a return date
        if (dorreRoPackage.isSingle() && dialog.filterModel?.isRoundTrip == true) {
            // Hides the return-date views; they are shown again when a multi-trip package is chosen.
            dialog.viewBinding.labelPickUpBackDate.gone()
            dialog.viewBinding.pickupBackDate.gone()
        } else if (dialog.filterModel?.isRoundTrip == true) {
            dialog.viewBinding.labelPickUpBackDate.visibility = View.VISIBLE
            dialog.viewBinding.pickupBackDate.visibility = View.VISIBLE
        }

        // An empty name falls back to the placeholder label.
        dialog.viewBinding.contentDorreRoPackage.text = dorreRoPackage.packageName.ifEmpty { dialog.getString(R.string.choose_bus_travel_package_label) }
    }

}
