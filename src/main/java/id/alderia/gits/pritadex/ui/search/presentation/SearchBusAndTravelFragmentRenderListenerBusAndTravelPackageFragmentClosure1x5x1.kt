/*
 * Stores the package chosen from the package list as the view model's selected package, ignoring
 * the integer argument. It then calls updateSearchEnabled, so enablement is recomputed after the
 * change.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import id.alderia.gits.api.model.BusAndTravelPackage

internal class SearchBusAndTravelFragmentRenderListenerBusAndTravelPackageFragmentClosure1x5x1(private val fragment: SearchBusAndTravelFragment) :
    Function2<Int, BusAndTravelPackage, Unit> {
    override fun invoke(p1: Int, p2: BusAndTravelPackage) {
        with(fragment) {
            with(getSearchViewModel()) {
                selectedPackage.value = p2
                updateSearchEnabled()
            }
        }
    }
}
