/*
 * Binds one saved recent address into a row and wires its two click targets to the callbacks given
 * at construction, passing the bound position and the address entity.
 */
package app.airport.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import id.alderia.gits.location.databinding.RecentLocationItemBinding
import items.BaseBindingItem
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

class RecentLocationItem(
    val item: AddressEntity,
    val onItemClick: (Int, AddressEntity) -> Unit,
    val onRemoveClick: (Int, AddressEntity) -> Unit,
) : BaseBindingItem<ViewBinding>() {

    override fun getLayoutId(): Int {
        return id.alderia.gits.location.R.layout.recent_location_item
    }

    /**
     * Each bind replaces both click listeners, so a recycled row reports the position and item of
     * its latest bind.
     */
    override fun bindView(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as RecentLocationItemBinding) {
            txtRecentLocationAddress.text = item.address
            // Stand for ItemClickListener kind 0 (the address: onRemoveClick) and RemoveClickListener
            // kind 0 (the icon: onItemClick).
            txtRecentLocationAddress.setOnClickListener { onRemoveClick(position, item) }
            icRemove.setOnClickListener { onItemClick(position, item) }
        }
    }

    override fun createViewBinding(view: View): ViewBinding {
        return RecentLocationItemBinding.bind(view)
    }

}
