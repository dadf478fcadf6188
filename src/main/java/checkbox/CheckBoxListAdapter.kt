package checkbox

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import id.astra.adp.alderia.R
import model.ChecklistItem

/** The return checklist's rows, each a check box; the row with no id ticks them all. */
class CheckBoxListAdapter(private val context: Context, private val listener: CheckboxListener) :
    RecyclerView.Adapter<CheckBoxListAdapter.Holder>() {

    interface CheckboxListener {
        fun selectAll(isChecked: Boolean)
        fun onItemChanged(item: ChecklistItem, position: Int)
    }

    private var items: List<ChecklistItem> = emptyList()

    /** Shows [list] again as it is now (the screen hands the same list back after changing its ticks). */
    fun submitList(list: List<ChecklistItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.title
        holder.checkBox.isChecked = item.isChecked
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (item.id.isEmpty()) {
                listener.selectAll(isChecked)
            } else {
                item.isChecked = isChecked
                listener.onItemChanged(item, holder.bindingAdapterPosition)
            }
        }
    }

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
