/*
 * Shows a list of FilterItem rows as check boxes, each labelled with its title and checked from
 * isSelected. submitList swaps in the whole list and redraws every row. A tap is handled by
 * FilterGeneralAdapterOnBindViewHolderClosure1x1, which receives this adapter and the row's
 * position.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.ItemGeneralFilterBinding

/** The filter sheet's check-box rows (operators, vehicle types, times): a tap flips the row's pick. */
class FacilityAdapter2 : RecyclerView.Adapter<FacilityAdapter2.ViewHolder>() {
    var items: List<FilterItem> = emptyList()

    class ViewHolder(val binding: ItemGeneralFilterBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<FilterItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemGeneralFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.filter.text = items[position].title
        holder.binding.filter.isChecked = items[position].isSelected
        // A new listener is set on every bind, because a recycled view may still hold the listener
        // of another position.
        holder.binding.filter.setOnClickListener(FilterGeneralAdapterOnBindViewHolderClosure1x1(this, position))
    }
}
