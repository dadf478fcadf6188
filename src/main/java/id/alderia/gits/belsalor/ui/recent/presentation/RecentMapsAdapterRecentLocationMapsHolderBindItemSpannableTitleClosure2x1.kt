/*
 * Callable that forwards each invocation to the given RecentMapsAdapter's action, adding no logic
 * of its own.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import id.alderia.gits.location.ui.recent.presentation.RecentMapsAdapter

class RecentMapsAdapterRecentLocationMapsHolderBindItemSpannableTitleClosure2x1(
    private val titleProvider: RecentMapsAdapter
) : () -> Unit {
    override fun invoke() {
        titleProvider.action()
    }
}
