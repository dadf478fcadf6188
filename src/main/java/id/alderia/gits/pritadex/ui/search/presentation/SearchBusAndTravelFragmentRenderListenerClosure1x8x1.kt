/*
 * Has the same body as the 1x7x1 closure: it sets the origin and destination queries on the held
 * view model, then recomputes whether search is enabled.
 */
package id.alderia.gits.pritadex.ui.search.presentation

internal class SearchBusAndTravelFragmentRenderListenerClosure1x8x1(private val receiver: SearchBusAndTravelVM) :
    Function2<String, String, Unit> {
    override fun invoke(origin: String, destination: String) {
        with(receiver) {
            with(receiver) {
                originQuery.value = origin
                destinationQuery.value = destination
                updateSearchEnabled()
            }
        }
    }
}
