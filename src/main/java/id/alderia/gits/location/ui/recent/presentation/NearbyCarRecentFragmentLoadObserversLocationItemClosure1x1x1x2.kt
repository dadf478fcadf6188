/*
 * Returns a tapped saved place as the picked location. Its stored name, address and coordinates go
 * unchanged to NearbyCarRecentFragment.returnLocationResult, which also saves the place to the
 * recent list again.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.cache.entity.RecentAddressEnt as RecentLocation

internal class NearbyCarRecentFragmentLoadObserversLocationItemClosure1x1x1x2(
    private val fragment: NearbyCarRecentFragment
) : Function2<Int, RecentLocation, Unit> {
    override fun invoke(adapterPosition: Int, recentFav: RecentLocation) {
        val name = recentFav.name
        val address = recentFav.address
        val latitude = recentFav.latitude
        val longitude = recentFav.longitude
        NearbyCarRecentFragment.returnLocationResult(fragment, name, address, latitude, longitude)
    }
}
