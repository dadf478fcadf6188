/*
 * Shows PromoUI rows in a RecyclerView, and every view type uses the ItemVoucherBinding row
 * layout. The items list is the only data the adapter reads. setItems replaces it and redraws
 * every row, addItems appends rows and announces only the new range, and onBindViewHolder reads a
 * row by its adapter position. Tapping a row or its period button passes that row's PromoUI to the
 * listener given at construction. The adapter never changes isSelected itself, so the caller must
 * update items and rebind to move the highlight.
 */
package id.alderia.gits.voucher.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.voucher.databinding.ItemVoucherBinding

class PromoListAdapter(val listener: (PromoUI) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public, but changing it directly skips the notify calls, so the RecyclerView
     * would not refresh.
     */
    val items = ArrayList<PromoUI>()

    fun setItems(newVouchers: List<PromoUI>) {
        items.clear()
        items.addAll(newVouchers)

        notifyDataSetChanged()
    }

    fun addItems(newVouchers: List<PromoUI>) {
        // The old size is read before appending. With 3 rows and 2 new ones, the inserted range is
        // reported as positions 3 and 4, and an empty list reports a range of length zero.
        val positionStart = items.size
        for (item in newVouchers) {
            items.add(item)
        }
        notifyItemRangeInserted(positionStart, newVouchers.size)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            else -> {
                val viewHolder = holder as VoucherViewHolder
                val voucher = items[viewHolder.adapterPosition]
                with(viewHolder.binding) {

                    // The image card is hidden when image is empty, but Glide is still given that
                    // value to load into imgVoucher.
                    cardImgVoucher.isVisible = voucher.image.isNotEmpty()
                    Glide
                        .with(root.context)
                        .load(voucher.image)
                        .into(imgVoucher)
                    txtTitleVoucher.text = voucher.title
                    // These format strings are looked up by numeric resource ids, and the promo
                    // code, quota left and remaining days are their format arguments.
                    txtSubtitleVoucher.text = root.context.getString(2132017705, voucher.promoCode)
                    txtVoucherQuota.isVisible = voucher.isShowQuota
                    txtVoucherQuota.text = root.context.getString(2132019437, voucher.quotaLeft)
                    txtPeriodPromoValue.text = "${voucher.startDate} - ${voucher.endDate}"
                    btnIndicatorPeriod.text = root.context.getString(2132017676, voucher.remainingDays)

                    // The background is set in both branches, so a recycled holder never keeps the
                    // highlight of a previously selected row.
                    if (voucher.isSelected) {
                        relVoucher.setBackgroundResource(2131231173)
                    } else {
                        relVoucher.setBackgroundResource(android.R.color.transparent)
                    }

                    // Both click lambdas capture the voucher from this bind, and each rebind
                    // replaces them, so a recycled view always reports the row it shows now.
                    root.setOnClickListener {
                        listener(voucher)
                    }

                    btnIndicatorPeriod.setOnClickListener {
                        listener(voucher)
                    }

                }
            }
        }
    }

    /**
     * viewType is ignored. Each row is inflated without attaching to parent, because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        else -> {
            val view = ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VoucherViewHolder(view)
        }
    }

    inner class VoucherViewHolder(val binding: ItemVoucherBinding) : RecyclerView.ViewHolder(binding.root)

}
