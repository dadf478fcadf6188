/*
 * Forwards each city POI UI state to handleUiState with the flag false, the counterpart of the 1x1
 * observer, which passes true.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.ui.util.UIState

class RecentFragmentLoadObserversClosure1x2(private val fragment: RecentFragment) :
    (UIState<SearchPritaDexResponse.CityPoi>) -> Unit {

    override fun invoke(uiState: UIState<SearchPritaDexResponse.CityPoi>) {
        fragment.handleUiState(false, uiState)
    }
}
