/*
 * Dialog button callback that dismisses the information dialog captured when it was constructed.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import kotlin.jvm.internal.Lambda

internal class TripDetailFragmentShowAddOnServiceInfoDialogClosure1x1(
    private val dialog: InformationDialogFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
