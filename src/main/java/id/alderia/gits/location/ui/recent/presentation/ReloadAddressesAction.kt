/*
 * Calls getAllAddress on the held view model and serves as the reload step after a saved address
 * is deleted.
 */
package id.alderia.gits.location.ui.recent.presentation

class ReloadAddressesAction(private val vm: RecentVM) :
    () -> Unit {

    override fun invoke() {
        vm.getAllAddress()
    }
}
