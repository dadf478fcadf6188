/*
 * RecyclerView adapter that shows PromoUI items as cards and passes taps to the listener callback.
 * It keeps its own copy of the list. setPromos replaces the whole list and redraws every row,
 * while addPromos appends a page and notifies only the new positions. Each bound row shows the
 * item's image, title, time and voucher-code text.
 */
package id.alderia.gits.promo.ui.list.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.promo.R
import id.alderia.gits.promo.databinding.InfoPromoItemBinding
import id.alderia.gits.promo.util.PromoUI
import util.applyDefaultStyle
import util.applyPromoStyle

/**
 * isPromo is fixed when the adapter is built, so every row it binds gets the same description
 * style.
 */
class InfoPromoAdapter(
    val isPromo: Boolean,
    val context: Context,
    val listener: (PromoUI) -> Unit,
) : RecyclerView.Adapter<InfoPromoAdapter.ItemHolder>() {

    private val data = ArrayList<PromoUI>()

    /**
     * The full notifyDataSetChanged fits a complete replacement, where any row may have changed.
     */
    fun setPromos(promos: List<PromoUI>){
        data.clear()
        data.addAll(promos)
        notifyDataSetChanged()
    }

    fun addPromos(promos: List<PromoUI>) {
        // The start index is taken before appending. For example, 10 existing rows plus 5 new
        // promos notifies an insertion at positions 10 to 14.
        val initialPosition: Int = data.size
        promos.forEach { data.add(it) }
        notifyItemRangeInserted(initialPosition, promos.size)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = InfoPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bindItem(data[position])

    inner class ItemHolder(private val viewBinding: InfoPromoItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bindItem(promo: PromoUI) {
            viewBinding.apply {
                // The image card is hidden when the URL is empty, but the Glide load below still
                // runs for every row.
                cardImgInfoPromo.isVisible = promo.image.isNotEmpty()
                Glide.with(context).load(promo.image).into(imgInfoPromo)
                txtTitleInfoPromo.text = promo.title
                txtTimeInfoPromo.text = promo.displayTime
                // The description is not taken straight from the item; it is the
                // format_use_voucher_code string resource filled with promo.promoCode.
                txtDescInfoPromo.text = context.resources.getString(
                    R.string.format_use_voucher_code,
                    promo.promoCode
                )

                if (isPromo) txtDescInfoPromo.applyPromoStyle()
                else txtDescInfoPromo.applyDefaultStyle()

                // A fresh listener is set on each bind, so a recycled row reports the item it
                // currently shows.
                root.setOnClickListener { onItemClick(promo) }
            }
        }

        private fun onItemClick(promo: PromoUI){
            listener.invoke(promo)
        }
    }
}
