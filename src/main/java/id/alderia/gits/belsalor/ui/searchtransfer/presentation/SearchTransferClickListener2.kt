/*
 * Dispatches taps on the search-transfer form by the action code given at construction: airport
 * pickers, date pickers, the origin and destination swap, a confirm dialog for deleting recent
 * searches, and the search button. The search path checks that the form is filled in and that each
 * pickup time lies in the future. It then records an analytics event and navigates to the car
 * list.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import dialogs.DialogClickListener
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.belsalor.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class SearchTransferClickListener2(fragment: SearchTransferFragment, private val action: Int) :
    View.OnClickListener {

    private val fragment = fragment

    override fun onClick(view: View) {
        // A code not matched below, such as 6, opens the first-trip date picker; 2 is the only
        // code that edits the second trip's date.
        when (action) {
            1 -> fragment.openFirstTripAirportPicker()
            2 -> fragment.spinnerDatePicker.show(DatePickedListener(fragment, true))
            3 -> fragment.swapOriginDestination()
            4 -> {
                val mContext = fragment.requireContext()
                val alertDialogBuilder = AlertDialog.Builder(mContext)
                alertDialogBuilder.apply {
                    setTitle(fragment.getString(R.string.sure_delete_recent_search_text))
                    // Deletion starts only from the positive button; until it is pressed the
                    // dialog changes nothing.
                    setPositiveButton(mContext.getText(R.string.delete), DeleteRecentSearchClickListener(fragment))
                    setNegativeButton(mContext.getText(R.string.cancel), DialogClickListener(2))
                }
                alertDialogBuilder.show()
            }
            5 -> fragment.openSecondTripAirportPicker()
            0 -> {
                val binding = fragment.formBinding
                // The four first-trip fields are always required; the four second-trip fields
                // count only while switchSearchTransfer is checked.
                if (binding.txtSearchTransferLocation.text.isNullOrBlank() ||
                    binding.txtSearchTransferAirport.text.isNullOrBlank() ||
                    binding.txtSearchTransferDate1.text.isNullOrBlank() ||
                    binding.txtSearchTransferTime1.text.isNullOrBlank() ||
                    (binding.pickupSecondTrip.text.isNullOrBlank() && binding.switchSearchTransfer.isChecked) ||
                    (binding.txtSearchTransferAirport2.text.isNullOrBlank() && binding.switchSearchTransfer.isChecked) ||
                    (binding.secondTripPickupDate.text.isNullOrBlank() && binding.switchSearchTransfer.isChecked) ||
                    (binding.secondTripPickupTime.text.isNullOrBlank() && binding.switchSearchTransfer.isChecked)
                ) {
                    fragment.showLocationError()
                } else {
                    val isValidFirstTrip =
                        fragment.searchViewModel.firstTrip.pickupCalendar.timeInMillis > Calendar.getInstance().timeInMillis
                    val isValidSecondTrip = if (binding.switchSearchTransfer.isChecked) {
                        // isSecondTrip is set before the time check and is not reset to false
                        // here.
                        fragment.isSecondTrip = true
                        isValidFirstTrip &&
                            fragment.searchViewModel.secondTrip.pickupCalendar.timeInMillis > Calendar.getInstance().timeInMillis
                    } else {
                        isValidFirstTrip
                    }

                    if (!isValidSecondTrip) {
                        fragment.showAlert(fragment.getString(R.string.dear_my_transfer), fragment.getString(R.string.date_must_be_ahead))
                    } else {
                        AnalyticsTracker.trackProductListPage(
                            fragment.requireContext(),
                            "airport_transfer",
                            1,
                            fragment.dateFormat.value.parse(fragment.searchViewModel.firstTrip.pickupDate) ?: Date(),
                            fragment.searchViewModel.firstTrip.pickupTime,
                            fragment.searchViewModel.firstTrip.locationAddress,
                            fragment.dateFormat.value.parse(fragment.searchViewModel.firstTrip.pickupDate) ?: Date()
                        )
                        // Navigation runs in the fragment's lifecycle scope, so it is cancelled if
                        // that lifecycle is destroyed first.
                        fragment.lifecycleScope.launch(block = SearchTransferFragmentNavigateToCarListClosure(fragment, true))
                    }
                }
            }
            else -> fragment.spinnerDatePicker.show(DatePickedListener(fragment, false))
        }
    }
}
