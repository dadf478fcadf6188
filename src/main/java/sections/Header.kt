/*
 * A Groupie item for a section title. The bind method writes title into the header layout and
 * shows or hides the clear action according to showClear.
 */
package sections

import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import id.astra.adp.alderia.R

/** A list section's title; with showClear, a clear action that calls onClear. */
class Header(private val showClear: Boolean, private val onClear: () -> Unit, private val title: String) : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.item_station_header
    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        requireViewById<TextView>(R.id.txtStationHeaderTitle).text = title
        val clear = requireViewById<TextView>(R.id.txtStationHeaderClear)
        clear.visibility = if (showClear) View.VISIBLE else View.GONE
        // The listener is set even when the action is hidden. A GONE view receives no taps, so a
        // user tap reaches onClear only when showClear is true.
        clear.setOnClickListener { onClear() }
    }
}
