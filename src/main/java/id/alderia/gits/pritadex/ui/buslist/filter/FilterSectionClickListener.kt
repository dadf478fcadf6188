/*
 * One click listener serves both the filter and sort sheets, choosing its behaviour by kind. Kinds
 * 1 and 2 collapse or expand the destination and departure sections with an animated transition
 * and flip their arrow icon. Kind 0 gathers the fragment's selections into comma-separated
 * strings, stores them as a map in the previous back stack entry's saved state under
 * "filter_params", and then pops. Any other kind dismisses the sort sheet.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class FilterSectionClickListener(private val fragment: BottomSheetDialogFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                // The cast throws ClassCastException unless kinds 0–2 are paired with a
                // PritaDexFilterFragment.
                val f = fragment as PritaDexFilterFragment
                if (f.viewBinding.contentDestination.isVisible) {
                    // beginDelayedTransition is called before the visibility change so that the
                    // change inside the header is animated.
                    TransitionManager.beginDelayedTransition(f.viewBinding.headerDestination, AutoTransition())
                    f.viewBinding.contentDestination.hide()
                    // The arrow resource swaps together with the section state, and the departure
                    // section uses the same pair of ids.
                    f.viewBinding.arrowDestination.setImageResource(2131231399)
                } else {
                    TransitionManager.beginDelayedTransition(f.viewBinding.headerDestination, AutoTransition())
                    f.viewBinding.contentDestination.show()
                    f.viewBinding.arrowDestination.setImageResource(2131231410)
                }
            }
            2 -> {
                val f = fragment as PritaDexFilterFragment
                // Mirrors kind 1 for the departure section.
                if (f.viewBinding.contentDeparture.isVisible) {
                    TransitionManager.beginDelayedTransition(f.viewBinding.headerDeparture, AutoTransition())
                    f.viewBinding.contentDeparture.hide()
                    f.viewBinding.arrowDeparture.setImageResource(2131231399)
                } else {
                    TransitionManager.beginDelayedTransition(f.viewBinding.headerDeparture, AutoTransition())
                    f.viewBinding.contentDeparture.show()
                    f.viewBinding.arrowDeparture.setImageResource(2131231410)
                }
            }
            0 -> {
                val f = fragment as PritaDexFilterFragment
                // The view model's selectedTimeSlots are joined by commas and sent as
                // filter_by_facility_id; e.g. ["1","3"] becomes "1,3", and an empty list gives "".
                val fasilitas = f.viewModel.selectedTimeSlots.joinToString(",")
                // Only selected items contribute their value, so with nothing selected the
                // parameter is an empty string.
                val armada = f.armadaTypeAdapter.items.filter { it.isSelected }.joinToString(",") { it.value }
                val pool = f.poAdapter.items.filter { it.isSelected }.joinToString(",") { it.value }
                // Spaces are stripped from each value before the closure transform runs, so "06:00
                // - 12:00" reaches it as "06:00-12:00".
                val waktuKeberangkatan = f.departureAdapter.items.filter { it.isSelected }
                    .map { it.value.replace(" ", "") }
                    .joinToString(separator = ",", transform = PritaDexFilterFragmentGetParamsWaktuKeberangkatanClosure2)
                val waktuKedatangan = f.destinationAdapter.items.filter { it.isSelected }.map { it.value }.joinToString(separator = ",", transform = PritaDexFilterFragmentGetParamsWaktuKedatanganClosure)
                val map = hashMapOf<String, String>()
                map["filter_arrived_time"] = waktuKedatangan
                map["filter_departure_time"] = waktuKeberangkatan
                map["filter_by_facility_id"] = fasilitas
                map["filter_by_vehicle_type"] = armada
                map["filter_by_po_id"] = pool
                // The two POI keys are sent with empty values on every submit.
                map["filter_from_poi"] = ""
                map["filter_to_poi"] = ""
                Log.i("getParams: ", map.toString())
                // Hand the chosen filters back to the screen below, then close this one
                val controller = f.findNavController()
                // If there is no previous entry, the safe calls skip the store and the pop still
                // happens.
                controller.previousBackStackEntry?.savedStateHandle?.set("filter_params", map)
                controller.popBackStack()
            }
            else -> {
                // Any kind other than 0, 1 or 2 requires a PritaDexSortFragment, or the cast
                // throws.
                (fragment as PritaDexSortFragment).dismiss()
            }
        }
    }
}
