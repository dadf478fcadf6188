/*
 * On click, it opens the confirm dialog over the hosting activity, passing true only when the
 * round-trip switch is checked and the decoded selected package has type "single". A closure built
 * from the dialog is passed as the launcher's third argument.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.View
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.databinding.FragmentChangeTripDialogBinding
import id.alderia.gits.pritadex.ui.search.presentation.ConfirmDialogLauncher
import id.alderia.gits.extensions.decodeString

class TripTypeClickListener(
        private val dialog: ChangeTripDialog,
        private val binding: FragmentChangeTripDialogBinding
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val d = dialog
        val b = binding
        ConfirmDialogLauncher.show(
                d.requireActivity(),
                b.switchRoundTrip.isChecked
                        && decodeString(BusAndTravelPackage.serializer(), d.filterModel?.selectedPackage.orEmpty()).type == "single",
                ChangeTripDialogRenderListenerClosure1x5x1(d)
        )
    }
}
