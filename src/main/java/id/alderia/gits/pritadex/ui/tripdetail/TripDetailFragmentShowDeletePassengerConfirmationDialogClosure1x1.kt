/*
 * Confirm action for deleting a passenger. It clears the departure passenger at the captured
 * position and re-initialises the trip. On complete round trips it also clears the return
 * passenger at that position. It re-shows the matching add-passenger label if hidden, then
 * dismisses the dialog.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.view.View
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment
import kotlin.jvm.internal.Lambda
import id.alderia.gits.extensions.widget.show

internal class TripDetailFragmentShowDeletePassengerConfirmationDialogClosure1x1(
    private val tripDetailFragment: TripDetailFragment,
    private val position: Int,
    private val isReturn: Boolean,
    private val dialog: ConfirmationDialogFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        tripDetailFragment.run {
            // Departure is cleared whatever isReturn is.
            adapterDeparture.clearPassenger(position)
            // Runs after the departure clear, so the count is the departure list size after
            // clearing.
            tripDetailViewModel.initTrip(
                resultData,
                adapterDeparture.passengers.size,
                voucherCode
            )

            resultData?.let {
                if (it.isCompleteRoundTrip()) {
                    adapterReturn.clearPassenger(position)
                }
            }

            val entity = if (isReturn) resultData else null
            // The return label is chosen only when isReturn is set and resultData is a complete
            // round trip. Any other case re-shows the departure label.
            if (isReturn && entity != null && entity.isCompleteRoundTrip()) {
                binding.txtTambahPenumpangReturn.run {
                    if (visibility == View.GONE) {
                        show()
                    }
                }
            } else {
                binding.txtTambahPenumpang.run {
                    if (visibility == View.GONE) {
                        show()
                    }
                }
            }

            // Dismissal comes last, after the lists and labels are updated.
            dialog.dismiss()
        }
    }
}
