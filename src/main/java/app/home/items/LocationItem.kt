/*
 * A Groupie row for one stored recent address. bind writes the address text and wires two click
 * targets. Each click looks up the row's live adapter position before it calls the matching
 * callback.
 */
package app.home.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.viewbinding.BindableItem
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.ItemHomeRecentSearchBinding
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

/**
 * Each callback gets the adapter position current at click time together with the entity, so
 * handlers can remove or open the right row.
 */
class LocationItem(
    val item: AddressEntity,
    val onItemClick: (position:Int, item: AddressEntity) -> Unit,
    val onRemoveClick: (position:Int, item: AddressEntity) -> Unit
) : BindableItem<ItemHomeRecentSearchBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_home_recent_search
    }

    override fun bind(viewBinding: ItemHomeRecentSearchBinding, position: Int) {
        with(viewBinding) {
            txtRecentLocationAddress.text = item.address
            // The position is read when the click happens rather than taken from bind's position,
            // which can be out of date after rows above this one are added or removed.
            txtRecentLocationAddress.setOnClickListener { currentPosition(root)?.let { onItemClick(it, item) } }
            icRemove.setOnClickListener { currentPosition(root)?.let { onRemoveClick(it, item) } }
        }
    }

    private fun currentPosition(itemView: View): Int? {
        // If the view is not a direct child of a RecyclerView, or the adapter has no position for
        // it, the result is null and the click is ignored.
        val pos = (itemView.parent as? RecyclerView)?.getChildAdapterPosition(itemView) ?: RecyclerView.NO_POSITION
        return if (pos == RecyclerView.NO_POSITION) null else pos
    }

    override fun initializeViewBinding(view: View): ItemHomeRecentSearchBinding = ItemHomeRecentSearchBinding.bind(view)
}
