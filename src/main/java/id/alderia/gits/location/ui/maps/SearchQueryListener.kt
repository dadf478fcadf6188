/*
 * Reacts to debounced search text on the map fragment. A non-empty query shows the result list,
 * posts loading and asks the view model for establishment predictions limited to country "id",
 * near the fragment's coordinates, in the device language. An empty query hides the list.
 */
package id.alderia.gits.location.ui.maps

import android.view.View
import id.alderia.gits.location.databinding.LocationMapsFragmentBinding
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import java.util.Locale

class SearchQueryListener(private val fragment: LocationMapsFragment) :
    TextDebouncer.DebouncedTextListener {
    override fun onDebouncedText(query: String) {
        if (query.isNotEmpty()) {
            with(fragment) {
                (viewBinding as LocationMapsFragmentBinding).recyclerView.visibility =
                    View.VISIBLE
                // Formatted as "latitude,longitude" from the fragment's current fields, for
                // example "-6.2,106.8".
                val location = "$latitude,$longitude"
                val language = Locale.getDefault().language
                val viewModel = viewModel.value as LocationMapsVM
                // Loading is posted here because getAddress itself never sets it.
                viewModel.addressState.value = UIState.loading()
                viewModel.getAddress(
                    input = query,
                    type = "establishment",
                    components = "country:id",
                    location = location,
                    language = language,
                    apiKey = "YOUR_MAPS_API_KEY"
                )
            }
        } else {
            (fragment.viewBinding as LocationMapsFragmentBinding).recyclerView.visibility =
                View.GONE
        }
    }
}
