/*
 * Shows a dialog's check list rows and keeps two lists in step: the adapter's own items and the
 * dialog's checkListItems. Rows are bound from items, and each tap goes to onRowClick. onRowClick
 * updates the lists and then posts a refresh to the dialog's recycler, so the redraw runs after
 * the click handling ends. The last row acts as a toggle-all row, so both lists must share order
 * and size.
 */
package ui.dialogs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.dialog.CheckBoxListItem
import id.alderia.gits.ui.component.CheckListDialogFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.CheckboxListBinding

class CheckListAdapter(
    val context: Context,
    val dialog: CheckListDialogFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<CheckBoxListItem>()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds CheckBoxViewHolder, so
        // this cast holds.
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
            // Stands for AutoTransmissionClickListener(this, adapter, item, binding, 0).
            binding.checkboxList.setOnClickListener { onRowClick(this, item, binding) }
        }

    }

    /** A tapped row toggles; the last row toggles every item (moved from AutoTransmissionClickListener kind 0). */
    fun onRowClick(holder: CheckBoxViewHolder, item: CheckBoxListItem, binding: CheckboxListBinding) {
        // the last row toggles every item
        if (holder.adapterPosition == items.size - 1) {
            // Only dialog.checkListItems is written in this branch. The adapter's items and the
            // checkbox view are not changed before the posted refreshList.
            val isChecked = !item.isChecked
            dialog.checkListItems.forEach {
                it.isChecked = isChecked
            }
            dialog.viewBinding.rvChecklist.post { dialog.refreshList() }
        } else {
            item.isChecked = !item.isChecked
            // The toggle-all row is checked once every other row is checked, not counting rows
            // named label_any. Example: 4 items with 3 checked non-any rows gives 3 >= 3, so it is
            // true.
            items.last().isChecked =
                items.filter {
                    it.isChecked && it.name != context.getString(R.string.label_any)
                }.size >= items.size - 1
            binding.checkboxList.isChecked = item.isChecked
            dialog.checkListItems[holder.adapterPosition].isChecked = item.isChecked
            // The dialog's list uses the same rule, but it counts non-empty ids and needs the
            // count to match exactly.
            dialog.checkListItems.last().isChecked =
                dialog.checkListItems.filter { it.isChecked && it.id.isNotEmpty() }.size == dialog.checkListItems.size - 1
            dialog.viewBinding.rvChecklist.post { dialog.refreshToggleAllRow() }
        }
    }
}
