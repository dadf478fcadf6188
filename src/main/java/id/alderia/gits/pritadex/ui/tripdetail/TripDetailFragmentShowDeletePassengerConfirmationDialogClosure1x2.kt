/*
 * Cancel action that dismisses the confirmation dialog only when its host manager still holds a
 * fragment tagged "confirmation" and the dialog window is showing. It then resets isDismissing.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment
import kotlin.jvm.internal.Lambda

internal class TripDetailFragmentShowDeletePassengerConfirmationDialogClosure1x2(
    private val dialog: ConfirmationDialogFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // With no host fragment manager, nothing happens.
        dialog.hostFragmentManager?.let { manager ->
            if (manager.findFragmentByTag("confirmation") != null) {
                if (dialog.dialog?.isShowing == true) {
                    dialog.dismiss()
                    dialog.isDismissing = false
                }
            }
        }
    }
}
