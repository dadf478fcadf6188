/*
 * Handles the dialog's two buttons by key: 0 saves, and any other key just dismisses. Saving goes
 * ahead only when the selection size equals maxSelection; it then passes the matching available
 * dates to onSelected and closes.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import android.widget.Toast
import id.alderia.gits.ui.R
import java.time.LocalDate

class DialogClickListener(
    private val dialog: MultipleCalendarSelectDialog,
    private val key: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                val size = dialog.selectedDates.size

                // Compares an Int with an Int?, so a null maxSelection never matches and save is
                // refused.
                if (size != dialog.maxSelection) {
                    Toast.makeText(
                        dialog.requireContext(),
                        dialog.getString(
                            R.string.current_selection_must_equals_to,
                            dialog.maxSelection
                        ), Toast.LENGTH_SHORT
                    ).show()

                    return
                } else {
                    // The result keeps availableDates order, and each entry's date must parse as
                    // ISO yyyy-MM-dd or parse throws.
                    dialog.onSelected?.invoke(dialog.availableDates?.filter {
                        dialog.selectedDates.contains(
                            LocalDate.parse(it.date)
                        )
                    } ?: emptyList())

                    dialog.dismiss()
                }
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
