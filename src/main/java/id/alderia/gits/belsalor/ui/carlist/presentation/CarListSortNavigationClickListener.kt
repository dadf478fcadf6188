package id.alderia.gits.belsalor.ui.carlist.presentation

import android.view.View
import androidx.navigation.fragment.findNavController

class CarListSortNavigationClickListener(
    private val fragment: CarListSortFragment, private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            // Hand the chosen sort back to the previous screen
            val entry = fragment.findNavController().previousBackStackEntry
            // Written to the previous entry before popping, so the value is there when that screen
            // resumes.
            entry?.savedStateHandle?.set("sort", fragment.sortOption)
            fragment.findNavController().popBackStack()
        } else if (kind == 1) {
            // Kind 1 selects the largest seat capacity; any kind other than 0 or 1 the largest
            // baggage capacity.
            fragment.updateSortSelection(largestSeatCapacity = true)
        } else {
            fragment.updateSortSelection(largestBaggageCapacity = true)
        }
    }
}
