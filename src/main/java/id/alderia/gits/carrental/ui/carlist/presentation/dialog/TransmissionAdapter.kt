/*
 * Lists transmission options as radio rows through ListAdapter, which diffs submitted lists off
 * the main thread. Rows match on value and rebind when any other field changes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.Transmission
import id.alderia.gits.carrental.databinding.ItemChoiceBinding

/**
 * The transmission sheet's radio rows; a tap hands the row's transmission to the callback.
 */
class TransmissionAdapter(private val onItemClick: (Transmission) -> Unit) :
    ListAdapter<Transmission, TransmissionAdapter.TransmissionViewHolder>(TransmissionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransmissionViewHolder =
        TransmissionViewHolder(ItemChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransmissionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TransmissionViewHolder(val binding: ItemChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Transmission) {
            binding.root.setOnClickListener { onItemClick(item) }
            // The radio shows only the item's isChecked; a tap reports the item without changing
            // it, so a new list must be submitted to move the selection.
            binding.radioButton.isChecked = item.isChecked
            // text is a string resource id.
            binding.tvName.text = binding.root.context.getString(item.text)
        }

        /**
         * Inside bind, onItemClick resolves to this member first; the qualified
         * this@TransmissionAdapter reaches the constructor callback, so the call does not recurse.
         */
        fun onItemClick(item: Transmission) = this@TransmissionAdapter.onItemClick(item)
    }

    class TransmissionDiffCallback : DiffUtil.ItemCallback<Transmission>() {
        override fun areItemsTheSame(oldItem: Transmission, newItem: Transmission) = oldItem.value == newItem.value
        override fun areContentsTheSame(oldItem: Transmission, newItem: Transmission) = oldItem == newItem
    }
}
