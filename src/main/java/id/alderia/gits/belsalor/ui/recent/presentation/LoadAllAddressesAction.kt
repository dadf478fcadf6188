/*
 * Callable that reloads the fragment's recent addresses whenever it is invoked.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

class LoadAllAddressesAction(
    private val fragment: RecentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadRecentAddress()
    }
}
