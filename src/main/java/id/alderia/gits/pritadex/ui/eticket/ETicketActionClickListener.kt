/*
 * Routes a tap on an e-ticket row to one of two reactions, chosen by the runtime type of the
 * stored payload. An ETicketResult opens the detail screen through navigation, and an AddOn opens
 * an information dialog. The two constructors take their arguments in opposite order, so each
 * overload accepts only its own payload type while both store it in the same field.
 */
package id.alderia.gits.pritadex.ui.eticket

import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse.AddOn
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse.ETicketResult
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import id.alderia.gits.extensions.orDefault

class ETicketActionClickListener : View.OnClickListener {

    /**
     * Typed as Parcelable so one field can hold either payload; onClick recovers the concrete type
     * with smart casts.
     */
    val payload: Parcelable

    val owner: ETicketPritaDexFragment

    constructor(owner: ETicketPritaDexFragment, payload: ETicketResult) {
        this.payload = payload
        this.owner = owner
    }

    constructor(payload: AddOn, owner: ETicketPritaDexFragment) {
        this.payload = payload
        this.owner = owner
    }

    override fun onClick(v: View?) {
        // The when has no else branch, but the constructors only admit ETicketResult or AddOn, so
        // one branch always matches.
        when (payload) {
            is ETicketResult -> {
                // Passes true as secondTrip, so the detail screen shows the ticket's mReturn leg
                // rather than its departure leg.
                owner.findNavController().navigate(
                    ETicketDirections.ETicketDetailAction(payload, true)
                )
            }
            is AddOn -> {
                // Name and info fall back to empty strings through orDefault, the third argument
                // is the app_menu_information string, and the fourth is null.
                InformationDialogFragment.newInstance(
                    orDefault(payload.name, ""),
                    orDefault(payload.info, ""),
                    owner.getString(R.string.app_menu_information),
                    null
                ).apply {
                    // The callback is set inside apply, before showIfNotShown, so it is already
                    // attached when the dialog is shown.
                    callback = ETicketBusNTravelFragmentRenderAddOnServicesClosure1x1x1x1x1(this)
                }.showIfNotShown(owner.childFragmentManager)
            }
        }
    }
}
