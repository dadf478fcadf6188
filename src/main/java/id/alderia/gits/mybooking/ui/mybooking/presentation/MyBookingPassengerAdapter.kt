/*
 * Shows the passengers of a booking as a numbered list, one row per entry in passengers. Callers
 * fill that list directly, and a plain ArrayList does not notify the adapter, so a change must be
 * followed by a notify call before rows update.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.ItemDataPenumpangBinding

class MyBookingPassengerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; its order is the display order and its size is the item count.
     */
    val passengers = ArrayList<CartDetailDorreRoResponse.Passenger>()

    inner class PassengerViewHolder(val binding: ItemDataPenumpangBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return passengers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PassengerViewHolder is ever created, so this check always matches; any other holder
        // would stay unbound.
        when (holder) {
            is PassengerViewHolder -> {
                val passenger = passengers[position]
                holder.binding.apply {
                    // Numbering is one-based, so position 0 shows as passenger 1.
                    txtPassangerNo.text = root.context.getString(
                            R.string.text_passanger_index,
                            position.plus(1).toString()
                    )
                    // The title goes through b_2.S with the row's context and is then joined to
                    // the name with one space.
                    txtPassangerName.text = "${
                        b_2.S(holder.binding.root.context, passenger.title)
                    } ${passenger.name}"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDataPenumpangBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return PassengerViewHolder(binding)
    }
}
