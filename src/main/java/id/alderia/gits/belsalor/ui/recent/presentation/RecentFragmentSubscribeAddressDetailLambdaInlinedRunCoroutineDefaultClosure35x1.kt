/*
 * Callable that hands one saved address back to the fragment, passing its title, place name,
 * latitude and longitude in that order.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import model.SavedAddress

class RecentFragmentSubscribeAddressDetailLambdaInlinedRunCoroutineDefaultClosure35x1(
    private val fragment: RecentFragment,
    private val data: SavedAddress
) : () -> Unit {
    override fun invoke() {
        fragment.returnAddressResult(
            data.title,
            data.place.name,
            data.place.location.lat,
            data.place.location.lng
        )
    }
}
