/*
 * Shows promos as image items, loading each cover from the item's image and passing the item's id
 * to the click callback. Callers fill the public promos list directly, and nothing shown here
 * calls a notify method after it changes. When attached, the adapter forces its RecyclerView to
 * the placeholder height and full parent width.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomePromoItemBinding
import id.alderia.gits.promo.ui.list.data.response.PromoResult
import id.alderia.gits.extensions.widget.load

class HomePromoAdapter(
    context: android.content.Context,
    private val onPromoClick: (id: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val promos = ArrayList<PromoResult>()
    /**
     * Read once at construction; a later change in resources does not update it.
     */
    val imageHeight: Int = context.resources
        .getDimensionPixelSize(R.dimen.home_promo_placeholder_height)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Reassigning layoutParams makes the RecyclerView request a new layout at this size,
        // overriding any height set in the layout.
        recyclerView.layoutParams = recyclerView.layoutParams.apply {
            height = imageHeight
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun getItemCount(): Int {
        return promos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PromoViewHolder
        // Indexes promos by the holder's adapter position, so the list must match what the adapter
        // last reported to RecyclerView.
        val item: PromoResult = promos[viewHolder.adapterPosition]

        viewHolder.binding.apply {
            ivCover.load(item.image)

            // The id may be null and is passed on unchanged.
            root.setOnClickListener { onPromoClick(item.id) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HomePromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }

    inner class PromoViewHolder(val binding: HomePromoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
