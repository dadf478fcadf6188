/*
 * Fills one RecyclerView column with text rows built in code, each as wide as the parent. Each
 * row's value stays in items for the caller to read by position, while only the label is shown.
 */
package picker

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One column of TimeDurationPicker: a row a (label, value) pair, the label shown centred. */
class PickerAdapter : RecyclerView.Adapter<PickerAdapter.ViewHolder>() {
    val items = mutableListOf<Pair<String, Int>>()

    /**
     * Copies list into items, so later changes to the caller's list do not show; every row is
     * redrawn.
     */
    fun submitList(list: List<Pair<String, Int>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            // The height is 40 dp in pixels, e.g. 100 px at density 2.5.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (40 * parent.resources.displayMetrics.density).toInt()
            )
        }
        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = items[position].first
    }

    override fun getItemCount() = items.size

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
