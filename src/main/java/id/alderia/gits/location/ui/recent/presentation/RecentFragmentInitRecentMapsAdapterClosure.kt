/*
 * Navigates from the location picker to the maps screen, or does nothing when the fragment's
 * controller is null.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.R

class RecentFragmentInitRecentMapsAdapterClosure(private val fragment: RecentFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.controller?.navigate(R.id.action_locationPickerFragment_to_mapsFragment, null)
    }
}
