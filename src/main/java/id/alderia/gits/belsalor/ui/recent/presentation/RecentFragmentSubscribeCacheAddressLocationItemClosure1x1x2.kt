/*
 * Item-click handler that passes a cached recent address's name, address text and coordinates to
 * the fragment's returnAddressResult.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import id.alderia.gits.extensions.orDefault
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

class RecentFragmentSubscribeCacheAddressLocationItemClosure1x1x2(
    private val fragment: RecentFragment
) : (Int, AddressEntity) -> Unit {
    override fun invoke(position: Int, item: AddressEntity) {
        val lat = item.latitude
        val lng = item.longitude
        fragment.returnAddressResult(item.name, item.address, lat, lng)
    }
}
