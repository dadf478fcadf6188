/*
 * Binds a list of promo UI models into RecyclerView rows inflated from the info-promo item layout.
 * Callers either replace the whole list with setItems or append a page with addItems. Both mutate
 * the shared items list and then send the matching RecyclerView notification. Each bind fills the
 * image, title, time, voucher-code text and quota from the item at that position, and wires a row
 * click to onItemClick with that item's id.
 */
package id.alderia.gits.voucher.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.promo.R
import id.alderia.gits.promo.databinding.InfoPromoItemBinding
import id.alderia.gits.promo.util.PromoUI

class PromoAdapterV2(
    private val context: Context,
    val onItemClick: (id: String?) -> Unit
) : RecyclerView.Adapter<PromoAdapterV2.PromoViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public, so a change made from
     * outside needs its own notify call before rows reflect it.
     */
    val items = arrayListOf<PromoUI>()

    /**
     * Clearing before adding makes the list equal the given one exactly, and every row is then
     * redrawn without per-item animations; for addItems, 10 existing items plus a page of 5
     * notifies positions 10 to 14.
     */
    fun setItems(list: List<PromoUI>) = items.run { clear(); addAll(list); notifyDataSetChanged() }

    /** Appends a page: the inserted range starts at the old size. */
    fun addItems(list: List<PromoUI>) = notifyItemRangeInserted(items.size.also { items.addAll(list) }, list.size)

    inner class PromoViewHolder(val binding: InfoPromoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    private val showDetails = true

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val name = items[position]
        val view = holder.binding
        if (showDetails) {
            view.run {
                // The image card collapses when the image string is empty, and Glide loads into
                // imgInfoPromo using the adapter's context.
                cardImgInfoPromo.visibility = if (name.image.isNotEmpty()) View.VISIBLE else View.GONE
                Glide.with(context).load(name.image).into(imgInfoPromo)
                txtTitleInfoPromo.text = name.title
                txtTimeInfoPromo.text = name.displayTime
                txtDescInfoPromo.text =
                    context.resources.getString(R.string.format_use_voucher_code, name.promoCode)
                // The quota text is set even when the view is hidden, so a recycled row never
                // keeps a previous item's count.
                txtVoucherQuota.visibility = if (name.isShowQuota) View.VISIBLE else View.GONE
                txtVoucherQuota.text =
                    context.getString(R.string.format_voucher_quota, name.quotaLeft)
            }
        }
        // A new listener is set on every bind and captures this item, so a recycled view reports
        // the id of the item it now shows.
        holder.binding.root.setOnClickListener {
            onItemClick(name.id)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder =
        PromoViewHolder(InfoPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
