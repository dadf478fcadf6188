/*
 * Turns a tapped station row into a StationItem result and closes the host activity with it. The
 * fragment's item listener creates one instance per click and invokes it inside a coroutine.
 */
package id.alderia.gits.station.recommendation

import android.app.Activity
import android.content.Intent
import com.xwray.groupie.Item
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import items.StationRow

class StationRecommendationFragmentOnItemSelectedListenerLambda1InlinedRunCoroutineDefaultClosure(
    private val fragment: StationRecommendationFragment,
    private val state: Item<*>
) : () -> Unit {
    override fun invoke() {
        // Only a StationRow can be handled; a click on any other item type fails this cast with a
        // ClassCastException.
        val station = (state as StationRow).station

        val intent = Intent().apply {
            putExtra(
                "station",
                StationItem(
                    stationId = station.id,
                    stationName = station.name,
                    stationAddress = station.address,
                    stationLatitude = station.latitude,
                    stationLongitude = station.longitude,
                    availableSlot = station.availableSlot,
                    operationalHour = station.operationalHours,
                    distanceInKm = station.distance
                )
            )
        }
        fragment.requireActivity().apply {
            // The result carries the "station" extra and is set before finish(), so it is
            // delivered to the caller that started this activity for a result.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
