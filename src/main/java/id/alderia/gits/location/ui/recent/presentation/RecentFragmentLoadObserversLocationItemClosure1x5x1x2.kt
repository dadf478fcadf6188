/*
 * Turns a tapped saved address into the picker result. Missing coordinates become 0.0, and the
 * stored address fills both address fields before returnResult is called with true.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.extensions.orDefault
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

class RecentFragmentLoadObserversLocationItemClosure1x5x1x2(private val fragment: RecentFragment) :
    (Int, AddressEntity) -> Unit {

    override fun invoke(position: Int, item: AddressEntity) {
        fragment.returnResult(
            LocationPickerResult(
                item.latitude.orDefault(0.0), item.longitude.orDefault(0.0), item.name, item.address, item.address
            ), true
        )
    }
}
