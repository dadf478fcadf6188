/*
 * Forwards each city POI UI state to the fragment's handleUiState with the flag true. The 1x2
 * observer passes false for the same state type.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.ui.util.UIState

class RecentFragmentLoadObserversClosure1x1(val fragment: RecentFragment) :
    (UIState<SearchPritaDexResponse.CityPoi>) -> Unit {

    override fun invoke(state: UIState<SearchPritaDexResponse.CityPoi>) {
        fragment.handleUiState(true, state)
    }
}
