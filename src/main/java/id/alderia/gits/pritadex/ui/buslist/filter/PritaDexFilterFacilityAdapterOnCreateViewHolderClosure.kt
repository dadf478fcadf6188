package id.alderia.gits.pritadex.ui.buslist.filter

/**
 * Bridges a row's toggle callback to the adapter, turning a position into its facility.
 */
internal class PritaDexFilterFacilityAdapterOnCreateViewHolderClosure(
    private val adapter: PritaDexFilterFacilityAdapter
) : Function2<Boolean, Int, Unit> {

    // Forwards the toggle state together with the facility at the given position
    override fun invoke(enabled: Boolean, position: Int) {
        // Position must be within facilities; an out-of-range index throws.
        adapter.onToggle.invoke(enabled, adapter.facilities[position])
    }
}
