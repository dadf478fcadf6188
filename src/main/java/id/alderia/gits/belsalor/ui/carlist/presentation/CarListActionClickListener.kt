/*
 * One click listener serves three controls of the car list screen, picked by the kind given at
 * construction. Kind 0 opens a date-time dialog seeded with the screen's current pickup date and
 * time. Kind 1 hands off to the fragment's picker handling with "clicked_from". Any other kind
 * navigates to the sort screen, carrying the current sort value.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.os.Bundle
import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.ui.dialog.AirportChangeDateDialog

class CarListActionClickListener(private val fragment: CarListFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val pickupDate = fragment.dataView.pickupDate
                val pickupTime = fragment.dataView.pickupTime
                val airportChangeDateDialog = AirportChangeDateDialog()
                val args = Bundle()
                args.putString("pickup_date", pickupDate)
                args.putString("pickup_time", pickupTime)
                airportChangeDateDialog.arguments = args
                // The closure is built with the fragment, so the dialog's selection is handled
                // with this screen in reach.
                airportChangeDateDialog.onDateTimeSelected = CarListFragmentShowChangeDateDialogClosure(fragment)
                // It is shown through the child fragment manager, so the dialog is tied to this
                // fragment, and no tag is given.
                airportChangeDateDialog.show(fragment.childFragmentManager, null)
            }
            1 -> fragment.onPickerFieldClicked("clicked_from")
            else -> fragment.controller?.navigate(
                R.id.action_carListFragment_to_carListSortFragment,
                CarListSortFragmentArgs(fragment.viewModel.sortEvent.value).toBundle()
            )
        }
    }
}
