/*
 * Forwards each invocation to the adapter's action, reading that property at call time rather than
 * capturing it at construction.
 */
package id.alderia.gits.location.ui.recent.presentation

// region RecentMapsAdapterRecentLocationMapsHolderBindItemSpannableTitleClosure2x1.kt

internal class RecentMapsAdapterRecentLocationMapsHolderBindItemSpannableTitleClosure2x1(
    private val adapter: RecentMapsAdapter
): () -> Unit {
    override fun invoke() {
        adapter.action.invoke()
    }
}
// endregion
