/*
 * Shows each PriceItem as a two-line platform row: the label on the first line and the amount,
 * formatted by toRupiahFormat, on the second. Assigning items swaps the whole list and redraws
 * every row.
 */
package pricedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import estimation.PriceItem
import id.alderia.gits.extensions.toRupiahFormat

/** The lines of a price estimation: label and amount in rupiah. */
class PriceDetailAdapter(private val context: Context) : RecyclerView.Adapter<PriceDetailAdapter.Holder>() {
    /**
     * Only assignment triggers a refresh, so the list is replaced rather than changed in place.
     */
    var items: List<PriceItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    /**
     * requireViewById throws IllegalArgumentException if a row lacks text1 or text2.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
        requireViewById<TextView>(android.R.id.text1).text = items[position].label
        requireViewById<TextView>(android.R.id.text2).text = items[position].amount.toRupiahFormat()
    }

    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view)
}
