/*
 * Reacts to the round-trip switch by storing the new flag in the view model and refreshing whether
 * search is enabled. It also shows or hides the return pick-up date field and its label, but only
 * when the selected package is of the single type.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import android.widget.CompoundButton
import id.alderia.gits.pritadex.databinding.FragmentSearchBusAndTravelBinding

class PickupBackDateToggleListener(
    val fragment: SearchBusAndTravelFragment,
    val binding: FragmentSearchBusAndTravelBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.searchViewModel.isRoundTrip = isChecked
        fragment.searchViewModel.updateSearchEnabled()
        // With no package selected, only the flag and the search-enabled state change, and the
        // date views keep their current visibility.
        if (fragment.searchViewModel.selectedPackage.value != null) {
            // The type is lowercased before it is compared, so "Single" also counts; a null type
            // counts as not single, and the views are left unchanged.
            val isSingleType = when (fragment.searchViewModel.selectedPackage.value?.type?.lowercase()) {
                "single" -> true
                else -> false
            }
            // Only single packages ask for a separate pick-up date on the way back
            if (isSingleType) {
                binding.pickupBackDate.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.labelPickUpBackDate.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }
}
