/*
 * Shows a list of option strings as RecyclerView rows and reports the text of a tapped option
 * through the callback given at construction. Each row reads its text and selected flag from the
 * SheetOptionModel at its position.
 */
package id.alderia.gits.profile.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.profile.databinding.ItemSheetOptionBinding

class SheetOptionAdapter(
    private val items: ArrayList<SheetOptionModel>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SheetOptionAdapter.SheetOptionViewHolder>() {

    class SheetOptionViewHolder(val binding: ItemSheetOptionBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSheetOptionBinding.inflate(inflater, parent, false)
        return SheetOptionAdapter.SheetOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A row whose model is selected gets its radio button checked. The click handler is attached
     * to the text view, not to the radio button.
     */
    override fun onBindViewHolder(holder: SheetOptionViewHolder, pos: Int) {
        if (items[pos].isSelected) holder.binding.radioContent.isChecked = true
        holder.binding.txtContent.text = items[pos].content
        holder.binding.txtContent.setOnSingleClickListener {
            // Passes the option's text, not its index, so the receiver matches options by content.
            onItemClick(items[pos].content)
        }
    }
}
