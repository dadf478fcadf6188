/*
 * Reacts to check changes for two different fragments chosen by mode. It casts the held fragment
 * to the type that mode expects, so a mismatch throws. In mode 0 each checkbox's tag, stored under
 * the R.id.action_mybooking_to_reschedule key, is added to or removed from the dialog's
 * selectedTypes, which FilterDialogApplyListener later joins into the applied filter. In the other
 * mode, checking sets the form flag and passes five form views to b_2.M, while unchecking clears
 * the flag and calls refreshForm.
 */
package mybooking.filter.ui

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.belsalor.ui.searchtransfer.presentation.SearchTransferFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.MyBookingFilterDialogFragment

// Mode 0 tracks the checked types of the filter dialog, any other mode toggles the search transfer form
class FilterFragmentCheckListener(
    val fragment: Fragment,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val dialogFragment = fragment as MyBookingFilterDialogFragment
                // The tag must be a non-null String, because any other value makes the cast throw.
                val tag = buttonView.getTag(
                    R.id.action_mybooking_to_reschedule
                ) as String
                val selectedTypes = dialogFragment.selectedTypes
                if (isChecked) {
                    selectedTypes.add(tag)
                } else {
                    selectedTypes.remove(tag)
                }
            }
            else -> {
                val searchTransferFragment = fragment as SearchTransferFragment
                if (buttonView.isChecked) {
                    searchTransferFragment.isToggleChecked = true
                    val binding = searchTransferFragment.binding
                    b_2.M(binding.txtTitle2)
                    b_2.M(binding.txtTitle3)
                    b_2.M(binding.txtSearchTransferAirport2)
                    b_2.M(binding.linSearchTransferGroupAddress)
                    b_2.M(binding.linSearchTransferGroupTime)
                } else {
                    searchTransferFragment.isToggleChecked = false
                    searchTransferFragment.refreshForm()
                }
            }
        }
    }

}
