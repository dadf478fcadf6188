/*
 * Binds one saved-address row, showing its address text and wiring two callbacks that each receive
 * the bind position and the AddressEntity.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentLocationItemBinding
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import androidx.viewbinding.ViewBinding

class RecentLocationItem(
    val item: AddressEntity,

    val onItemClick: (Int, AddressEntity) -> Unit,
    val onRemoveClick: (Int, AddressEntity) -> Unit
) : BaseBindingItem<RecentLocationItemBinding>() {
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentLocationItemBinding).apply {
            txtRecentLocationAddress.apply {
                text = item.address
                // The listener captures the position given to this bind call; a later bind
                // replaces the listener and with it the captured position.
                setOnClickListener { onItemClick(position, item) }
            }
            icRemove.apply {
                setOnClickListener { onRemoveClick(position, item) }
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.recent_location_item;
    }

    override fun createBining(view: View): RecentLocationItemBinding {
        return RecentLocationItemBinding.bind(view)
    }
}
