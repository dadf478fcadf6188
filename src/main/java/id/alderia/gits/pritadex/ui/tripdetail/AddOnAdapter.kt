/*
 * Shows add-on items as list rows, each with its name, its price formatted through toRupiahFormat,
 * a switch and an info icon. Switch toggles go through AddOnCheckedListener to onAddOnToggled, and
 * info taps go straight to onInfoClicked; both callbacks receive the item bound to the row.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import addon.AddOnItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.ItemAddOnBinding
import id.alderia.gits.extensions.toRupiahFormat

class AddOnAdapter(
  val onAddOnToggled: (AddOnItem) -> Unit,
  val onInfoClicked: (AddOnItem) -> Unit
) : ListAdapter<AddOnItem, AddOnAdapter.AddOnViewHolder>(DIFF_CALLBACK) {

  inner class AddOnViewHolder(val binding: ItemAddOnBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnViewHolder {
    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    val binding = ItemAddOnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AddOnViewHolder(binding)
  }

  override fun onBindViewHolder(holder: AddOnViewHolder, position: Int) {
    val item = getItem(position)
    with(holder.binding) {
      tvAddOnTitle.text = item.name
      tvAddOnPrice.text = item.price.toRupiahFormat()
      // A new listener is built on every bind, so a recycled row reports the item it now shows
      // rather than the one it showed before.
      switchAddOn.setOnCheckedChangeListener(AddOnCheckedListener(holder, this@AddOnAdapter, item))
      // The info click: app.listeners.ClickHandler kind 12 with the bound item, whose branch is this call.
      ivInfo.setOnClickListener { onInfoClicked(item) }
    }

  }

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AddOnItem>() {
      // Rows match by id, so an item whose other fields change is redrawn in place rather than
      // removed and reinserted; areContentsTheSame is asked only for rows whose ids match.
      override fun areItemsTheSame(oldItem: AddOnItem, newItem: AddOnItem) = oldItem.id == newItem.id
      override fun areContentsTheSame(oldItem: AddOnItem, newItem: AddOnItem) = oldItem == newItem
    }
  }
}
