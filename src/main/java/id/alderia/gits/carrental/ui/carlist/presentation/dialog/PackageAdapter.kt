/*
 * Shows hour-package options as radio rows. Callers fill it through the public differ, which diffs
 * on a background thread and then updates the rows.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.FilterOption
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemChoiceBinding

/** The hour packages of the hour filter sheet, one radio row each; a tap hands the option on. */
class PackageAdapter(private val onPackageClicked: (FilterOption) -> Unit) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<FilterOption>() {
        // Options with the same hour count as one row, so a change of isSelected rebinds that row
        // instead of replacing it.
        override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem.hour == newItem.hour
        override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem == newItem
    })

    class PackageViewHolder(val binding: ItemChoiceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PackageViewHolder(ItemChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val option = differ.currentList[position]
        with(holder.binding) {
            tvName.text = root.context.getString(R.string.hour_text, option.hour)
            // The check comes only from isSelected; a tap does not change it here, so the caller
            // must submit a new list.
            radioButton.isChecked = option.isSelected
            // Set on every bind so the listener carries the option now at this position.
            root.setOnClickListener { onPackageClicked(option) }
        }
    }
}
