/*
 * Shows recommended trips as promo cards in a RecyclerView. Each card shows a service label above
 * the trip name and a price label followed by the price in rupiah, and tapping a card passes its
 * trip to the onItemClick callback given at construction.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.SearchTransferPromoItemBinding
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse.RecommendedTripData
import id.alderia.gits.extensions.toRupiah

class PromoAdapter(val onItemClick: (RecommendedTripData) -> Unit) :
    RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    var items: List<RecommendedTripData> = emptyList()

    override fun getItemCount(): Int = items.size

    fun setData(data: List<RecommendedTripData>?) {
        // A null list is treated as empty, and the whole list is rebound because items is replaced
        // outright.
        items = data.orEmpty()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding =
            SearchTransferPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }

    inner class PromoViewHolder(val binding: SearchTransferPromoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendedTripData) {
            with(binding) {
                txtSearchTransferPromoTitle.text =
                    "${root.resources.getString(R.string.service)}\n" + item.name
                txtSearchTransferPromoPrice.text =
                    "${root.resources.getString(R.string.price)}${item.price.toRupiah()}"
                // The listener is set again on every bind so that a recycled holder reports the
                // item it now shows.
                binding.root.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
