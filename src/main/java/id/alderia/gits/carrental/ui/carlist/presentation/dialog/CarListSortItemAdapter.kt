/*
 * Shows sort options as rows of a radio button and label, and passes the tapped row's label and
 * position to the callback. The options are fixed at construction, and each bind reads the option
 * at its position.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.astra.adp.alderia.databinding.ItemSortBinding
import id.alderia.gits.extensions.widget.setOnDebouncedClickListener

import kotlinx.android.synthetic.main.item_sort.view.*

import model.SortOption

/**
 * Row order follows the order of items.
 */
class CarListSortItemAdapter (
    private val items: List<SortOption>,
    private val onItemClick: (item: String, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SortItemViewHolder(binding: ItemSortBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        val binding = ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            if (items[position].isChecked) {radioContent.isChecked = true}
            txtContent.text = items[position].label
            // Clicks closer than 150 ms apart are ignored
            txtContent.setOnDebouncedClickListener(150L) {
                // Uses the position captured at bind time, so tapping the third row sends
                // items[2].label and 2.
                onItemClick(items[position].label, position)
            }
        }
    }

}
