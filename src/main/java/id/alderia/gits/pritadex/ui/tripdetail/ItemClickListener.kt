package id.alderia.gits.pritadex.ui.tripdetail

import android.view.View

/**
 * Dispatches passenger list clicks to the item or edit callback of the adapter.
 */
class ItemClickListener(
  private val owner: PassengerAdapter,
  private val holder: PassengerAdapter.PassengerViewHolder,
  private val kind: Int
) : View.OnClickListener {

  /**
   * Chooses the callback by [kind].
   *
   * - [kind] `0` routes to [PassengerAdapter.setOnItemClick].
   * - Any other [kind] routes to [PassengerAdapter.setOnEditClick].
   * - Both receive the holder's adapter position and the adapter's `showTitle` flag.
   */
  override fun onClick(view: View) {
    when (kind) {
      // Uses adapterPosition, which can be NO_POSITION (-1) if the row is detached when the click
      // is handled.
      0 -> owner.onItemClick(holder.adapterPosition, owner.showTitle)
      else -> owner.onEditClick(holder.adapterPosition, owner.showTitle)
    }
  }
}
