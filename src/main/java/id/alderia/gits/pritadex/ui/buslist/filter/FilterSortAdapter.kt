package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSortBinding
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.widget.setOnDebounceClick
import kotlinx.android.synthetic.main.item_sort.view.*
import sortfilter.FilterItem
import sortfilter.SortClickRunnable

/**
 * Holds the sort options and marks at most one as selected; the list is mutated in place as the
 * user picks an option, so callers see the new selection.
 */
class FilterSortAdapter(
    val items: MutableList<FilterItem>,
    val onSortSelected: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class ItemViewHolder(binding: ItemSortBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both branches set color and radio state because recycled views keep whatever the
        // previous item left on them.
        if (items[position].selected) {
            holder.itemView.txtContent.setTextColor(holder.itemView.resources.getColor(R.color.uiColorPrimary))
            holder.itemView.radioContent.isChecked = true
        } else {
            holder.itemView.txtContent.setTextColor(holder.itemView.resources.getColor(R.color.black))
            holder.itemView.radioContent.isChecked = false
        }

        holder.itemView.txtContent.text = items[position].text

        // Clicks within 150 ms of each other are debounced, so a double tap does not move the
        // selection twice.
        holder.itemView.txtContent.setOnDebounceClick(150) {
            // Move the selection to the clicked item, then report it after a short delay
            val previousTextContent = items[position].text
            val previousSelectedItem = items.firstOrNull { it.selected }
            val previousSelectedText = previousSelectedItem?.text

            // Positions are looked up by text, so two options with the same text would resolve to
            // the first of them.
            val currentSelectedPos = items.indexOfFirst { it.text == previousTextContent }
            val previousSelectedPos = items.indexOfFirst { it.text == previousSelectedText }

            // Tapping the already selected option changes nothing here, but the delayed callback
            // below still runs.
            if (currentSelectedPos != previousSelectedPos) {
                items[currentSelectedPos] =
                    items[currentSelectedPos].copy(selected = true)
                notifyItemChanged(currentSelectedPos)

                // On first use no option is selected yet, so indexOfFirst gives -1 and only the
                // new item is updated.
                if (previousSelectedPos != -1) {
                    items[previousSelectedPos] =
                        items[previousSelectedPos].copy(selected = false)
                    notifyItemChanged(previousSelectedPos)
                }
            }

            // The 250 ms delay lets the radio change render before the runnable handles the pick
            // for this position.
            android.os.Handler().postDelayed(SortClickRunnable(this, position), 250)
        }
    }
}
