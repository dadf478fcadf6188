/*
 * Builds each step row in code as a vertical pair of text views and fills them from items by
 * position.
 */
package adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The steps of a payment method: each row its title, then its description. */
class PaymentStepAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning items does not notify the adapter.
     */
    var items: List<Pair<String, String>> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 16, 32, 16)
            // Binding reads the children by index, so the bold title must stay first and the
            // description second.
            addView(TextView(context).apply { setTypeface(typeface, Typeface.BOLD) })
            addView(TextView(context))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes LinearLayout rows.
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = items[position].first
        (row.getChildAt(1) as TextView).text = items[position].second
    }
}
