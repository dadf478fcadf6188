package id.alderia.gits.location.ui.recent.presentation

import android.view.View
import app.airport.ui.RecentAirportItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import id.alderia.gits.ui.component.TextDebouncer

/**
 * The picker's list taps and search text: a tapped airport is saved and handed back to the caller;
 * typed text searches airports for the AIRPORT picker.
 */
class ItemListener(private val fragment: RecentFragment) : OnItemClickListener, TextDebouncer.DebouncedTextListener {

    override fun onItemClick(item: Item<*>, view: View) {
        val airport = (item as? RecentAirportItem)?.takeIf { !it.loading }?.airport ?: return
        fragment.saveAirportAndFinish(0.0, 0.0, "${airport.origin}, (${airport.code})", airport.id, "")
    }

    override fun onDebouncedText(text: String) {
        if (fragment.requireActivity().intent.getStringExtra("recentType") == "AIRPORT") {
            if (text.isBlank()) fragment.setupSearchHint() else fragment.getViewModel().getSearchAirport(fragment.token, text)
        }
    }
}
