/*
 * Dismisses a dialog fragment on click, with actionType choosing the expected type.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker

internal class DialogDismissClickListener(
  private val dialogFragment: DialogFragment,
  private val actionType : Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // 0 expects a MaterialDatePicker, 1 a SearchBusAndTravelPackage, and any other value a
    // SearchBusAndTravelSeatPicker. If the fragment is not that type, the cast throws
    // ClassCastException.
    when(actionType) {
      0 -> (dialogFragment as MaterialDatePicker<*>).dismiss()
      1 -> (dialogFragment as SearchBusAndTravelPackage).dismiss()
      else -> (dialogFragment as SearchBusAndTravelSeatPicker).dismiss()
    }
  }
}
