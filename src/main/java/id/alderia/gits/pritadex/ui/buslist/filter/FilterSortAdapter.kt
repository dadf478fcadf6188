/*
 * Shows sort options as a single-choice list of text-and-radio rows, with the selected row tinted
 * in the primary colour. Tapping a row's text moves the isSelected flag from the old item to the
 * tapped one by putting copies into the caller's items list, so the caller sees the new selection
 * too. Only those two rows are redrawn. Then onSortSelected gets the tapped title and position on
 * the main thread.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.ItemSortBinding
import id.alderia.gits.extensions.widget.setOnSingleClickListener

class FilterSortAdapter(
    val items: MutableList<FilterItem>,
    val onSortSelected: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class ItemViewHolder(val binding: ItemSortBinding) : RecyclerView.ViewHolder(binding.root)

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
        // The cast cannot fail, because onCreateViewHolder builds only ItemViewHolder, whatever
        // the viewType.
        val binding = (holder as ItemViewHolder).binding
        // Both branches set the colour and the checked state, because a recycled holder still
        // shows whatever the row it held before was set to.
        if (items[position].isSelected) {
            binding.txtContent.setTextColor(holder.itemView.resources.getColor(R.color.uiColorPrimary))
            binding.radioContent.isChecked = true
        } else {
            binding.txtContent.setTextColor(holder.itemView.resources.getColor(R.color.black))
            binding.radioContent.isChecked = false
        }

        binding.txtContent.text = items[position].title

        binding.txtContent.setOnSingleClickListener(150) {
            // Move the selection to the clicked item, then report it after a short delay
            val previousTextContent = items[position].title
            val previousSelectedItem = items.firstOrNull { it.isSelected }
            val previousSelectedText = previousSelectedItem?.title

            // Positions are found by matching titles, so if two items share a title, the first
            // match wins.
            val currentSelectedPos = items.indexOfFirst { it.title == previousTextContent }
            val previousSelectedPos = items.indexOfFirst { it.title == previousSelectedText }

            // Example: if A is selected and B is tapped, current is 1 and previous is 0, so B
            // becomes selected and A does not. Tapping A again gives 0 and 0, so nothing changes,
            // but the callback below still fires.
            if (currentSelectedPos != previousSelectedPos) {
                // The item is replaced with a copy rather than changed in place.
                items[currentSelectedPos] =
                    items[currentSelectedPos].copy(isSelected = true)
                notifyItemChanged(currentSelectedPos)

                // With no selected item, previousSelectedText is null, no title equals it, and the
                // index is -1.
                if (previousSelectedPos != -1) {
                    items[previousSelectedPos] =
                        items[previousSelectedPos].copy(isSelected = false)
                    notifyItemChanged(previousSelectedPos)
                }
            }

            // The 250 ms delay lets the radio change render before the runnable handles the pick
            // for this position.
            // sortfilter.SortClickRunnable (no file holds it) stands for this callback.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ onSortSelected(items[position].title, position) }, 250)
        }
    }
}
