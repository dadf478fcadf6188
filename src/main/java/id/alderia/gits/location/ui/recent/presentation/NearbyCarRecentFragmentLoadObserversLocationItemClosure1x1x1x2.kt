package id.alderia.gits.location.ui.recent.presentation

import recentdata.RecentLocation

internal class NearbyCarRecentFragmentLoadObserversLocationItemClosure1x1x1x2(
    private val fragment: NearbyCarRecentFragment
) : Function2<Int, RecentLocation, Unit> {
    /**
     * Called when a recent entry is picked; it goes through the same return path as a search
     * result.
     */
    override fun invoke(adapterPosition: Int, recentFav: RecentLocation) {
        val name = recentFav.name
        val address = recentFav.address
        // A missing coordinate becomes 0.0, so the caller gets a result even for an entry with no
        // stored position.
        val latitude = recentFav.latitude?.toDouble() ?: 0.0
        val longitude = recentFav.longitude?.toDouble() ?: 0.0
        NearbyCarRecentFragment.returnLocationResult(fragment, name, address, latitude, longitude)
    }
}
