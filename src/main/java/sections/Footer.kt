/*
 * A Groupie list item that only inflates item_station_footer and binds nothing, so every instance
 * looks the same and needs no data.
 */
package sections

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import id.astra.adp.alderia.R

/** The space that closes a list section. */
class Footer : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.item_station_footer
    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
