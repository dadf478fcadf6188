/*
 * A Groupie list row that shows an address model's name in the recent-maps layout. It also carries
 * the ListItemEvent marker, and the whole AddressItemModel stays reachable through item for
 * whatever handles the row.
 */
package app.home.items

import android.view.View
import adapter.ListItemEvent
import com.xwray.groupie.viewbinding.BindableItem
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.RecentMapsItemBinding
import model.AddressItemModel

class AddressClickEvent(val item: AddressItemModel) : BindableItem<RecentMapsItemBinding>(), ListItemEvent {

    override fun getLayout(): Int {
        return R.layout.recent_maps_item
    }

    override fun bind(viewBinding: RecentMapsItemBinding, position: Int) {
        with(viewBinding) {
            txtRecentLocationMapsTitle.text = item.name
        }
    }

    override fun initializeViewBinding(view: View): RecentMapsItemBinding = RecentMapsItemBinding.bind(view)

}
