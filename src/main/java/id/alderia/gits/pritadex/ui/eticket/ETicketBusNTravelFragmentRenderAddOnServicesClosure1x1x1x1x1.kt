/*
 * A no-argument function object that dismisses the information dialog it was built with when
 * invoked.
 */
package id.alderia.gits.pritadex.ui.eticket

import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment

internal class ETicketBusNTravelFragmentRenderAddOnServicesClosure1x1x1x1x1(internal val dialog: InformationDialogFragment) :
    () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
