/*
 * Lists PromoUI entries as info-promo cards, using the same replace-or-append flow as
 * PromoListAdapter but a different row layout. Each card shows an optional image, the title, the
 * display time, a formatted voucher-code line and a quota line that can be hidden. Tapping a card
 * passes its PromoUI to listener. Callers must change rows only through setItems or addItems so
 * that the notify calls stay in step with items.
 */
package id.alderia.gits.voucher.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.promo.R
import id.alderia.gits.promo.databinding.InfoPromoItemBinding
import id.alderia.gits.promo.util.PromoUI

/**
 * setItems replaces the rows and addItems appends a page.
 */
class VoucherAdapterV2(
    viewModel: VoucherVM,
    val listener: (PromoUI) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PromoUI>()

    /**
     * Clears and refills items in place, then signals a full data change, because old and new rows
     * are not compared.
     */
    fun setItems(list: List<PromoUI>) = items.run { clear(); addAll(list); notifyDataSetChanged() }

    /** Appends a page: the inserted range starts at the old size. */
    fun addItems(list: List<PromoUI>) = notifyItemRangeInserted(items.size.also { items.addAll(list) }, list.size)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            else -> {
                val viewHolder = holder as InfoPromoViewHolder
                val promo = items[viewHolder.adapterPosition]
                with(viewHolder.binding) {
                    // The card is hidden for an empty image. fitCenter scales the loaded image to
                    // fit inside imgInfoPromo while keeping its aspect ratio.
                    cardImgInfoPromo.isVisible = promo.image.isNotEmpty()
                    Glide
                        .with(root.context)
                        .load(promo.image)
                        .fitCenter()
                        .into(imgInfoPromo)
                    txtTitleInfoPromo.text = promo.title
                    txtTimeInfoPromo.text = promo.displayTime
                    // The code line uses a named string resource with promoCode as its argument,
                    // while the quota line below uses a numeric id with quotaLeft.
                    txtDescInfoPromo.text = root.context.resources.getString(R.string.format_use_voucher_code, promo.promoCode)
                    txtVoucherQuota.isVisible = promo.isShowQuota
                    txtVoucherQuota.text = root.context.getString(2132019437, promo.quotaLeft)
                    // The click listener is reset on each bind, so it always passes the promo this
                    // holder currently shows.
                    root.setOnClickListener {
                        listener(promo)
                    }
                }
            }
        }
    }

    /**
     * Every view type inflates InfoPromoItemBinding. The holder keeps the binding, so binding a
     * row needs no view lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        else -> {
            val view = InfoPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InfoPromoViewHolder(view)
        }
    }

    inner class InfoPromoViewHolder(val binding: InfoPromoItemBinding) : RecyclerView.ViewHolder(binding.root)

}
