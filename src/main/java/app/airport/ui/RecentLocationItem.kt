package app.airport.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import id.alderia.gits.location.databinding.RecentLocationItemBinding
import listitem.BaseItem
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

/**
 * A single recent address row. The two callbacks receive the bound position together with the
 * address.
 */
class RecentLocationItem(
    val item: AddressEntity,
    val onItemClick: (Int, AddressEntity) -> Unit,
    val onRemoveClick: (Int, AddressEntity) -> Unit,
) : BaseItem() {

    override fun getLayoutId(): Int {
        return id.alderia.gits.location.R.layout.recent_location_item
    }

    /**
     * The position is fixed into the listeners here, so it stays stale if rows move without
     * rebinding.
     */
    override fun bind(viewBinding: ViewBinding?, position: Int) {
        with(viewBinding as RecentLocationItemBinding) {
            txtRecentLocationAddress.text = item.address
            // Both listeners use kind 0, which casts the owner to RecentLocationItem.
            txtRecentLocationAddress.setOnClickListener(ItemClickListener(
                position, 0,
                this@RecentLocationItem,
            ))
            icRemove.setOnClickListener(
                RemoveClickListener(position, 0, this@RecentLocationItem))
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return RecentLocationItemBinding.bind(view)
    }

}
