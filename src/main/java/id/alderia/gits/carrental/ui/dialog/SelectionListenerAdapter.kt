/*
 * Passes the chosen start/end millis pair from a Material range picker to the callback; both
 * branches of the type switch forward it in the same way.
 */
package id.alderia.gits.carrental.ui.dialog

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class SelectionListenerAdapter(
    private val type: Int,
    private val callback: (Pair<Long, Long>) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        when (type) {
            0 -> callback(selection)
            else -> callback(selection)
        }
    }
}
