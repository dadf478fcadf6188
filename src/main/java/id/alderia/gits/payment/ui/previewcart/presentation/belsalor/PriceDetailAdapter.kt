/*
 * Lists the price of each trip in a cart preview: the car name with its count and any discount
 * percentage, the original price struck through in grey, and the price after discount. setData
 * replaces the whole list and redraws every row. onCreateViewHolder inflates a card, and
 * onBindViewHolder binds the holder's view again to fill it from the row at its position. The
 * struck-through price is hidden when it equals the discounted one.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.belsalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.alderia.gits.extensions.widget.strikeThru
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.ItemPriceDetailsBinding
import id.alderia.gits.payment.ui.transaction.data.model.response.DetailPricePerTrip

import id.alderia.gits.extensions.widget.hide as gone
import id.alderia.gits.extensions.widget.show as visible

class PriceDetailAdapter : RecyclerView.Adapter<PriceDetailAdapter.PriceDetailViewHolder>() {

    private val prices = arrayListOf<DetailPricePerTrip>()
    /**
     * Holds the binding of the most recently inflated card. onCreateViewHolder sets it and reads
     * its root at once, while onBindViewHolder binds data through the holder's own view, not this
     * field.
     */
    private lateinit var binding: ItemPriceDetailsBinding

    override fun getItemCount(): Int = prices.size

    /** The cart's rows, as its preview hands them on. */
    fun setData(items: List<DetailPricePerTrip>) {
        prices.clear()
        prices.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PriceDetailViewHolder, position: Int) {
        val priceDetail = prices[position]

        with(ItemPriceDetailsBinding.bind(holder.itemView)) {
            // For car "X" with 2 cars and a discount of 10.0, this reads "X (2) - 10.0%", and a
            // discount of exactly 0.0 leaves the suffix off.
            if (priceDetail.discount != 0.0) {
                txtCarname.text =
                    priceDetail.carName + " (" + priceDetail.totalCar + ")" + " - ${priceDetail.discount}%"
            } else txtCarname.text = priceDetail.carName + " (" + priceDetail.totalCar + ")"

            // Both prices go through toLong before rupiah formatting, and the struck-through text
            // is the price before discount.
            txtPrice.strikeThru(
                this.txtPrice.context,
                priceDetail.price?.toLong().toRupiahFormat(), R.color.primaryGrey
            )
            txtPriceAfterPromo.text = priceDetail.priceAfterDiscount?.toLong().toRupiahFormat()

            // Equal prices mean there is no reduction, so only the after-discount price is left
            // shown. The other branch shows it again because a recycled card may have had it
            // hidden.
            if (priceDetail.price == priceDetail.priceAfterDiscount) {
                txtPrice.gone()
            } else {
                txtPrice.visible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailViewHolder {
        val itemPriceView = ItemPriceDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            this@PriceDetailAdapter.binding = this
        }
        return PriceDetailViewHolder(binding.root)
    }

    inner class PriceDetailViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
