package id.alderia.gits.pritadex.ui.search.presentation

internal class SearchBusAndTravelFragmentRenderListenerClosure1x8x1(private val receiver: SearchBusAndTravelVM) :
    Function2<String, String, Unit> {
    /**
     * Same as the other route listener: store both queries, then recompute search enablement.
     */
    override fun invoke(p1: String, p2: String) {
        with(receiver) {
            with(receiver) {
                originQuery.value = p1
                destinationQuery.value = p2
                updateSearchEnabled()
            }
        }
    }
}
