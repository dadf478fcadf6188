/*
 * Seat picker callback: shows the picked text in the seat label and stores it as the seat count in
 * the dialog's working model.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import id.alderia.gits.pritadex.R
import id.alderia.gits.extensions.orZero
import kotlin.jvm.internal.Lambda

internal class ChangeTripDialogOpenSeatPickerSeatPickerClosure(private val dialog: ChangeTripDialog) : Lambda<Unit>(2), (Int, String) -> Unit {
    override fun invoke(position: Int, data: String) {
        dialog.viewBinding.contentSeatCount.text = dialog.getString(R.string.placeholder_seat_count, data)
        // Text that isn't an integer gives null from toIntOrNull, which goes to orZero, while the
        // label still shows the raw text.
        dialog.filterModel = dialog.filterModel?.copy(seat = data.toIntOrNull().orZero())
    }
}
