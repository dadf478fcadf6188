/*
 * Shows passengers as numbered rows. The fragment replaces the contents of the public passengers
 * list and then calls notifyDataSetChanged. Each row shows its 1-based position in a formatted
 * string, followed by a title and the passenger's name.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.dorrero

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.payment.databinding.ItemDataPenumpangBinding

class PassengerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val passengers = ArrayList<CartDetailDorreRoResponse.Passenger>()

  override fun getItemCount() = passengers.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val binding = ItemDataPenumpangBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return PassengerViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Always true, because onCreateViewHolder only creates PassengerViewHolder.
    if (holder is PassengerViewHolder) {
      val passenger = passengers[position]
      with(holder.binding) {
        // The adapter position is zero-based, so the first row is numbered 1.
        txtPassangerNo.text = root.context.getString(2132018433, (position + 1).toString()) // nomor urut
        txtPassangerName.text = "${b_2.S(root.context, passenger.title)} ${passenger.name}"
      }
    }
  }

  inner class PassengerViewHolder(val binding: ItemDataPenumpangBinding) : RecyclerView.ViewHolder(binding.root)
}
