/*
 * Shows FilterOption rows whose radio state and label come from each item, and a click passes that
 * item to the constructor callback. Lists go in through submitList to an AsyncListDiffer, which
 * diffs off the main thread and then updates the adapter. getItemCount and onBindViewHolder both
 * read the differ's currentList, so they see the same committed list.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.FilterOption
import id.alderia.gits.carrental.databinding.ItemChoiceBinding

/**
 * Radio-style choice list; a click hands the bound item to the callback.
 */
class ChoiceAdapter(private val itemClickCallback: (FilterOption) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owns the displayed list; nothing else in the adapter keeps items, so every read goes through
     * differ.currentList.
     */
    private val differ = AsyncListDiffer(this, ChoiceDiffCallback())

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<FilterOption>) {
        // The new list replaces the old one only once the diff finishes, so currentList can still
        // hold the old items right after this call.
        differ.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChoiceViewHolder -> {
                val item = differ.currentList[position]
                with (holder.binding) {
                    // app/listeners/ClickDispatcher kind 19: the holder's callback with the bound item
                    root.setOnClickListener { holder.clickCallback.invoke(item) }
                    radioButton.isChecked = item.isChecked
                    // item.text is a string resource id, resolved with the row's context.
                    tvName.text = root.context.getString(item.text)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only for the position it was
        // made for.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChoiceViewHolder(binding, itemClickCallback)
    }

    inner class ChoiceViewHolder(
        val binding: ItemChoiceBinding,
        val clickCallback: (FilterOption) -> Unit
    ): RecyclerView.ViewHolder(binding.root)

    class ChoiceDiffCallback: DiffUtil.ItemCallback<FilterOption>() {
        /**
         * Rows match by value, so an option whose isChecked flips counts as the same row with
         * changed contents and is rebound in place, not moved.
         */
        override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean =
            oldItem.value== newItem.value

        override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean =
            oldItem == newItem
    }
}
