/*
 * Shows the delete-account reasons as a list in which one row is marked as selected. Lists go
 * through an AsyncListDiffer that compares reasons as plain strings. A click on any row reports
 * that row's position to onReasonSelected. The adapter only reads selectedPosition when binding a
 * row, so whoever changes it has to get the rows rebound.
 */
package id.alderia.gits.profile.ui.deleteaccount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import id.alderia.gits.profile.databinding.ItemReasonBinding

class ReasonAdapter(val onReasonSelected: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val differ = AsyncListDiffer(this, ReasonDiffCallback())
    /**
     * Starts at the first row; rows already bound keep their old look until they are rebound.
     */
    var selectedPosition = 0

    inner class ReasonViewHolder(val binding: ItemReasonBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A reason string is both its identity and its content, so equal strings count as the same,
     * unchanged item.
     */
    class ReasonDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem


        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ReasonViewHolder.
        val viewHolder = holder as ReasonViewHolder
        val item = differ.currentList[position]

        with(viewHolder.binding) {
            // Passes the position captured at bind time, not the reason text.
            root.setOnClickListener { onReasonSelected(position) }
            tvReason.text = item
            // Only the selected reason is shown enabled and checked
            tvReason.isEnabled = selectedPosition == position
            rdReason.isChecked = selectedPosition == position
        }
    }

    override fun getItemCount(): Int {
        // Counts the list the differ last committed, which can lag a newly submitted list until
        // diffing finishes.
        return differ.currentList.size
    }
}
