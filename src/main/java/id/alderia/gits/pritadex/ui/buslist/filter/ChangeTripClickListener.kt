/*
 * Routes clicks from several controls of the change-trip dialog by the integer kind fixed at
 * construction. Kind 0 decodes the selected package from the dialog's filterModel and opens a
 * package search sheet given that package's id. Kind 1 opens the confirm dialog, and kind 2 pops
 * the navigation back stack. Kind 3 swaps origin and destination of the current trip leg, both in
 * filterModel and in the shown text, and any other kind opens the location picker. The dialog's
 * mutable filterModel is the shared state: kinds 0 and 3 read it and kind 3 replaces it.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.pritadex.ui.search.presentation.ConfirmDialogLauncher
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelPackage
import id.alderia.gits.extensions.decodeString

class ChangeTripClickListener(
        private val dialog: ChangeTripDialog,
        private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val d = dialog
                // The package is kept in filterModel as an encoded string, so it is decoded with
                // the BusAndTravelPackage serializer to reach its id; orEmpty hands decodeString a
                // string even when filterModel or selectedPackage is null.
                val bap = decodeString(BusAndTravelPackage.serializer(), d.filterModel?.selectedPackage.orEmpty())
                // The sheet is shown on the dialog's childFragmentManager, tying it to the dialog,
                // and tagged with the class's toString.
                SearchBusAndTravelPackage(ChangeTripDialogRenderListenerBusAndTravelPackageFragmentClosure1x6x1(d))
                        .apply {
                            // Arguments are set inside apply, before show(), since a fragment's
                            // arguments cannot be replaced once its state has been saved.
                            arguments = bundleOf(
                                    "key_selected_data$" to bap.id)
                        }.show(d.childFragmentManager, SearchBusAndTravelPackage::class.java.toString())
            }
            1 -> {
                val d = dialog
                ConfirmDialogLauncher.show(d.requireActivity(), true, ChangeTripDialogRenderListenerClosure1x8x1(d))
            }
            2 -> {
                val d = dialog
                d.findNavController().popBackStack()
            }
            3 -> {
                val d = dialog
                // Without a filterModel the click does nothing, not even the text swap below.
                if (d.filterModel != null) {
                    // tripGoal picks the leg: only "trip_goal_departure" selects searchDeparture,
                    // and any other value, null included, works on searchReturn.
                    val origin =
                            if (d.tripGoal == "trip_goal_departure") d.filterModel?.searchDeparture
                            else d.filterModel?.searchReturn
                    // The old origin fields are captured first because the copy below overwrites
                    // them; e.g. origin A and destination B become origin B and destination A.
                    val originId = origin?.originLocationId.orEmpty()
                    val originName = origin?.originLocationName.orEmpty()
                    val cityOriginId = origin?.cityOriginId.orEmpty()
                    val cityOriginName = origin?.cityOrigin.orEmpty()

                    if (d.tripGoal == "trip_goal_departure") {
                        // copy keeps every other route field; if the leg itself is null it is
                        // replaced by a default FilterSearchRoute() rather than left null.
                        d.filterModel = d.filterModel?.copy(
                                searchDeparture = d.filterModel?.searchDeparture?.
                                copy(
                                        originLocationId = origin?.destinationLocationId.orEmpty(),
                                        originLocationName = origin?.destinationLocationName.orEmpty(),
                                        destinationLocationId = originId,
                                        destinationLocationName = originName,
                                        cityOrigin = origin?.cityDestinationLocationName.orEmpty(),
                                        cityOriginId = origin?.cityDestinationLocationId.orEmpty(),
                                        cityDestinationLocationId = cityOriginId,
                                        cityDestinationLocationName = cityOriginName
                                ) ?: FilterSearchRoute()
                        )
                    } else {
                        d.filterModel = d.filterModel?.copy(
                                searchReturn = d.filterModel?.searchReturn?.
                                copy(
                                        originLocationId = origin?.destinationLocationId.orEmpty(),
                                        originLocationName = origin?.destinationLocationName.orEmpty(),
                                        destinationLocationId = originId,
                                        destinationLocationName = originName,
                                        cityOrigin = origin?.cityDestinationLocationName.orEmpty(),
                                        cityOriginId = origin?.cityDestinationLocationId.orEmpty(),
                                        cityDestinationLocationId = cityOriginId,
                                        cityDestinationLocationName = cityOriginName
                                ) ?: FilterSearchRoute()
                        )
                    }

                    // The labels are swapped through a temporary that holds the origin text,
                    // independently of the model change above.
                    val destinationName = d.viewBinding.contentOrigin.text
                    d.viewBinding.contentOrigin.text = d.viewBinding.contentDestination.text
                    d.viewBinding.contentDestination.text = destinationName
                }
            }
            else -> {
                val d = dialog
                // Kinds 4 and above, and negative kinds, all land here and open the picker with
                // false.
                d.openLocationPicker(false)
            }
        }
    }
}
