/*
 * Shows a confirm dialog when the round-trip info control is tapped. Its flag is true only when
 * the round-trip switch is on and the selected package type is "single", in any letter case.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import id.alderia.gits.pritadex.databinding.FragmentSearchBusAndTravelBinding

class RoundTripInfoClickListener(
    val fragment: SearchBusAndTravelFragment,
    val binding: FragmentSearchBusAndTravelBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A missing package or a missing type gives false, so the dialog then gets false whatever
        // the state of the switch.
        val isSingleType = when (fragment.searchViewModel.selectedPackage.value?.type?.lowercase()) {
            "single" -> true
            else -> false
        }
        ConfirmDialogLauncher.show(
            fragment.requireActivity(),
            binding.switchRoundTrip.isChecked && isSingleType,
            SearchBusAndTravelFragmentRenderListenerClosure1x7x1(
                fragment.searchViewModel
            )
        )
    }
}
