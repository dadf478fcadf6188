package ui.dialogs.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.dialog.MenuDialogItem
import id.alderia.gits.ui.component.MenuDialogFragment
import id.alderia.gits.ui.databinding.ItemMenuDialogBinding

class DismissableSheet(
    context: Context,
    val dialog: MenuDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items are bound by position, so this list must match what the adapter reports and shows.
     */
    val items = arrayListOf<MenuDialogItem>()
    /** The menu's entries, shown in place of the ones before. */
    fun updateValue(values: List<Any>) {
        items.clear()
        values.forEach { items.add(it as MenuDialogItem) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds MenuViewHolder, so this cast holds for every row.
        val viewHolder = holder as MenuBaseViewHolder
        when (viewHolder) {
            is MenuViewHolder -> viewHolder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ItemMenuDialogBinding =
            ItemMenuDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(itemBinding)
    }

    abstract class MenuBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: MenuDialogItem)
    }

    inner class MenuViewHolder(val binding: ItemMenuDialogBinding) :
        MenuBaseViewHolder(binding.root) {
        override fun bind(item: MenuDialogItem) {
            // The label is set and drawn in red on every bind, so no row keeps text from a
            // recycled view.
            binding.tvMenu.text = item.menu
            binding.tvMenu.setTextColor(Color.RED)
            // A fresh dispatcher is set on every bind so each click carries the current item and
            // holder.
            // Stands for app.listeners.ClickDispatcher(sheet, item, holder), kind K_DISMISSABLE_ITEM: a row closes the sheet.
            binding.root.setOnClickListener { dialog.dismiss() }
        }
    }
}
