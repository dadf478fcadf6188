package id.alderia.gits.pritadex.ui.tripdetail

import addon.AddOnItem
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/**
 * Listens for switch toggles inside the add-on card.
 *
 * Dispatches toggle events back to the adapter with the [AddOnItem] of the row.
 */
class AddOnCheckedListener(
  private val holder: AddOnAdapter.AddOnViewHolder,
  private val adapter: AddOnAdapter,
  private val item: AddOnItem
) : CompoundButton.OnCheckedChangeListener {

  /**
   * Emits the add-on item when its switch toggles.
   *
   * - Only notifies while the holder still has a valid adapter position.
   * - Delegates the state change to [adapter]'s `onAddOnToggled` callback.
   */
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // Skips the event when the row is not bound at a valid position, for example while it is being
    // removed; the item passed is the one captured at bind time.
    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
      adapter.onAddOnToggled(item)
    }
  }
}
