/*
 * On each toggle of the round-trip switch, it decodes the selected package from the dialog's
 * filterModel. Only for a package whose isSingle() is true does it show or hide the return-date
 * field and its label. In every case it records the checked state as isRoundTrip.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.widget.CompoundButton
import androidx.core.view.isVisible
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.databinding.FragmentChangeTripDialogBinding
import id.alderia.gits.extensions.decodeString

class RoundTripCheckListener(
        private val dialog: ChangeTripDialog,
        private val binding: FragmentChangeTripDialogBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val d = dialog
        val b = binding
        val bap = decodeString(BusAndTravelPackage.serializer(), d.filterModel?.selectedPackage.orEmpty())
        if (bap.isSingle()) {
            b.pickupBackDate.isVisible = isChecked
            b.labelPickUpBackDate.isVisible = isChecked
        }
        // When filterModel is null it stays null, so only the visibility change can take effect.
        d.filterModel = d.filterModel?.copy(isRoundTrip = isChecked)
    }
}
