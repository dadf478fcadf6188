package id.alderia.gits.location.ui.recent.presentation

import android.view.View
import app.airport.ui.RecentAirportItem
import app.airport.ui.RecentMapsItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import id.alderia.gits.api.model.PopularCityResponse
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.TextDebouncer
import items.RecentHeaderItem
import java.util.Locale

/**
 * The picker's list taps and search text: a tapped airport is saved and handed back to the caller, a bus city or point too;
 * typed text searches airports for the AIRPORT picker, places for the LOCATION picker and bus cities and points for the bus one.
 */
class ItemListener(private val fragment: RecentFragment) : OnItemClickListener, TextDebouncer.DebouncedTextListener {

    override fun onItemClick(item: Item<*>, view: View) {
        // A place prediction is handed back once its details (coordinates, address) arrive.
        (item as? RecentMapsItem)?.item?.placeId?.let {
            fragment.getViewModel().getAddressDetail(it, Locale.getDefault().language, "name,formatted_address,geometry", "YOUR_MAPS_API_KEY")
            return
        }
        // A bus-travel city or point is handed back with its city, which the bus search sends.
        (item as? RecentHeaderItem)?.recentItem?.let { row ->
            val poi = row.source as? PopularCityResponse.Poi
            fragment.returnResult(LocationPickerResult(name = row.title, address = row.subtitle, category = row.category, id = row.id,
                cityName = poi?.cityName ?: row.title, cityId = poi?.cityId ?: row.id), false)
            return
        }
        val airport = (item as? RecentAirportItem)?.takeIf { !it.loading }?.airport ?: return
        fragment.saveAirportAndFinish(0.0, 0.0, "${airport.origin}, (${airport.code})", airport.id, "")
    }

    override fun onDebouncedText(text: String) {
        if (fragment.requireActivity().intent.getStringExtra("recentType") == "AIRPORT") {
            if (text.isBlank()) fragment.setupSearchHint() else fragment.getViewModel().getSearchAirport(fragment.token, text)
        } else if (fragment.requireActivity().intent.getStringExtra("recentType") == "LOCATION") {
            // Places near the last known position, in the device's language, as the map's search asks.
            if (text.isNotBlank()) fragment.getViewModel().getAddress(text, "establishment", "country:id", "${fragment.lastLatitude},${fragment.lastLongitude}",
                Locale.getDefault().language, "YOUR_MAPS_API_KEY")
        } else if (text.isBlank()) {
            fragment.getViewModel().getPopularCityPoi()
        } else {
            fragment.getViewModel().searchLocationDorreRo(text)
        }
    }
}
