/*
 * Binds a map-location row by putting the MapLocation's title into txtRecentLocationMapsTitle; no
 * click handling is set on this row.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentMapsItemBinding
import places.MapLocation
import androidx.viewbinding.ViewBinding

class RecentMapItem(
    val item: MapLocation
) : BaseBindingItem<RecentMapsItemBinding>() {
    /**
     * The cast assumes the binding passed in is RecentMapsItemBinding; any other type throws
     * ClassCastException.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentMapsItemBinding).apply {
            txtRecentLocationMapsTitle.setText(item.title)
        }
    }

    override fun createBining(view: View): RecentMapsItemBinding {
        return RecentMapsItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.recent_maps_item
    }

}
