/*
 * Shows the sort options in a RecyclerView, using SortViewHolder for every row. Each bind reads
 * the item at that position from the items list, sets the radio state and the label, and attaches
 * a single-click action built from the adapter, the item and the holder. onItemClick is not called
 * directly anywhere in this class.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.databinding.ItemSortBinding
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import app.carlist.model.CarListSingleSelected

class CarSortAdapter(
    val items: ArrayList<CarListSingleSelected>,
    val onItemClick: (data: CarListSingleSelected, root: FrameLayout) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SortViewHolder(val binding: ItemSortBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is read directly, so any caller that changes items must notify the adapter before
     * the rows refresh.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SortViewHolder -> {
                val data = items[position]

                // Rows are recycled, so the check is set or cleared on every bind to match the
                // item.
                if (data.isSelected) {
                    holder.binding.radioContent.isChecked = true
                } else {
                    holder.binding.radioContent.isChecked = false
                }

                with(holder.binding) {
                    txtContent.text = data.content
                    txtContent.setOnSingleClickListener(
                        action = CarListSortItemAdapterBindingHolderBindClosure1x1(this@CarSortAdapter, data, holder)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val binding = ItemSortBinding.inflate(inflater, parent, false)
        return SortViewHolder(binding)
    }
}
