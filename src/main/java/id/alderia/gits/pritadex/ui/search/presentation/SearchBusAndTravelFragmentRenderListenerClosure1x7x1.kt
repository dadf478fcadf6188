/*
 * Writes an origin and destination pair into the view model's query fields and then recomputes
 * search enablement. It holds the view model directly, and both nested with blocks target that
 * same receiver.
 */
package id.alderia.gits.pritadex.ui.search.presentation

internal class SearchBusAndTravelFragmentRenderListenerClosure1x7x1(private val receiver: SearchBusAndTravelVM) :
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
