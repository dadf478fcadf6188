package id.alderia.gits.pritadex.ui.tripdetail

import android.view.View

/**
 * Routes passenger list clicks to the item or delete callback of [PassengerAdapter], passing the
 * clicked position and the adapter's `showTitle` flag.
 */
class ItemInfoClickListener(
  private val owner: PassengerAdapter,
  private val holder: PassengerAdapter.PassengerViewHolder,
  private val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      // Kind 0 matches ItemClickListener; any other kind goes to delete instead of edit.
      0 -> owner.onItemClick(holder.adapterPosition, owner.showTitle)
      else -> owner.onDeleteClick(holder.adapterPosition, owner.showTitle)
    }
  }
}
