package ui.dialogs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.dialog.CheckBoxListItem
import id.alderia.gits.ui.component.CheckListDialogFragment
import id.alderia.gits.ui.databinding.CheckboxListBinding

class CheckListAdapter(
    val context: Context,
    val dialog: CheckListDialogFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are read by position; the last one is treated as the toggle-all row by the click
     * listener.
     */
    val items = arrayListOf<CheckBoxListItem>()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so this cast always succeeds for this adapter.
        val holderView = holder as CheckListViewHolder
        when (holderView) {
            is CheckBoxViewHolder -> holderView.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: CheckboxListBinding =
            CheckboxListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckBoxViewHolder(itemBinding)
    }

    abstract class CheckListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CheckBoxListItem)
    }

    inner class CheckBoxViewHolder(val binding: CheckboxListBinding) :
        CheckListViewHolder(binding.root) {
        override fun bind(item: CheckBoxListItem) {
            binding.checkboxList.text = item.name
            binding.checkboxList.isChecked = item.isChecked
            // A new listener is set on every bind so a recycled view never acts on the item it
            // showed before.
            binding.checkboxList.setOnClickListener(
                AutoTransmissionClickListener(this, this@CheckListAdapter, item, binding, 0)
            )
        }

    }
}
