package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelSeatPicker
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelSpecialPriceList

/**
 * The change-trip sheet's actions, as the search form has them: 0 opens the seat picker, 1 hands
 * the edited search back to the list ("editSearch") and closes, 2 picks the origin, any other value
 * shows the special-price routes.
 */
class ChangeTripActionClickListener(private val dialog: ChangeTripDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val d = dialog
        when (kind) {
            0 -> SearchBusAndTravelSeatPicker.newInstance(
                d.filterModel?.seat.toString(), ChangeTripDialogOpenSeatPickerSeatPickerClosure(d)
            ).show(d.childFragmentManager, SearchBusAndTravelSeatPicker::class.java.toString())
            1 -> {
                val controller = d.findNavController()
                controller.previousBackStackEntry?.savedStateHandle?.set("editSearch", d.filterModel)
                controller.popBackStack()
            }
            2 -> d.openLocationPicker(true)
            else -> SearchBusAndTravelSpecialPriceList().show(
                d.childFragmentManager, SearchBusAndTravelSpecialPriceList::class.java.toString()
            )
        }
    }
}
