/*
 * Shows one preview row per string in the list, handing each string to the row's ivPreview.load
 * call. Callers replace the list through differ.submitList. The AsyncListDiffer compares the old
 * and new lists in the background and posts inserts, removals and moves to this adapter.
 * getItemCount and onBindViewHolder then read differ.currentList.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.databinding.ItemCarPreviewBinding
import id.alderia.gits.extensions.widget.load

class CarPreviewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A string is both its identity and its content, so a changed string is reported as a removal
     * plus an insertion, never as an in-place change.
     */
    class StringDiffCallback: DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, StringDiffCallback())

    /**
     * Each position becomes its own view type, so a holder is only reused at the same position.
     * onCreateViewHolder ignores viewType and builds the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCarPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return PreviewViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PreviewViewHolder -> {
                val item = differ.currentList[position]

                holder.binding.apply {
                    ivPreview.load(item)
                }
            }
        }
    }

    inner class PreviewViewHolder(val binding: ItemCarPreviewBinding): RecyclerView.ViewHolder(
        binding.root
    )
}
