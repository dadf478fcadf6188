/*
 * Shows one station row in the picker list. On each bind it looks up the row's views by id rather
 * than through a view binding.
 */
package items

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import id.alderia.gits.main.domain.station.model.Station
import id.astra.adp.alderia.R

/** A station in the picker: its name (the searched text in bold), address, distance and opening hours. */
class StationRow(val station: Station, private val searchText: String = "") : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.item_station_row
    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        val name = SpannableString(station.name)
        // The search ignores case and marks only the first match. For example, the name "Central"
        // with search text "cen" gives start 0, so characters 0 to 3 become bold.
        val start = station.name.indexOf(searchText, ignoreCase = true)
        // An empty search text would match at 0 with length 0, so it is skipped. No match gives -1
        // and leaves the name plain.
        if (searchText.isNotEmpty() && start >= 0) {
            name.setSpan(StyleSpan(Typeface.BOLD), start, start + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        requireViewById<TextView>(R.id.txtStationName).text = name
        requireViewById<TextView>(R.id.txtStationAddress).text = station.address
        // The distance and the opening hours both go into one format string.
        requireViewById<TextView>(R.id.txtStationDistance).text =
            context.getString(R.string.format_station_distance, station.distance, station.operationalHours)
    }
}
