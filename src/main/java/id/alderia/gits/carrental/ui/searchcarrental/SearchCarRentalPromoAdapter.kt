/*
 * Shows promo images in a RecyclerView backed by the mutable promos list, which callers fill and
 * then notify the adapter about. Each row reports its adapter position on click to the callback
 * object that onCreateViewHolder builds from this adapter.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.carrental.PromoCarRentalResponse
import id.alderia.gits.carrental.databinding.SearchCarRentalPromoItemBinding
import id.alderia.gits.extensions.widget.load

class SearchCarRentalPromoAdapter(
    val onPromoClick: (PromoCarRentalResponse.PromoData) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val promos = arrayListOf<PromoCarRentalResponse.PromoData>()

    override fun getItemCount(): Int = promos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchCarRentalPromoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PromoViewHolder(
            binding,
            SearchCarRentalPromoAdapterOnCreateViewHolderClosure(this),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by the position argument, not by the holder's adapterPosition.
        holder as PromoViewHolder
        // promos should only change alongside a notify call, otherwise position can point past the
        // end of the list.
        val item = promos[position]

        holder.binding.imgPromo.load(item.image)
    }

    class PromoViewHolder(
        val binding: SearchCarRentalPromoItemBinding,
        val onPositionClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // adapterPosition is read at click time, so it reflects moves made since binding, and
            // it is NO_POSITION (-1) while the row has no bound position.
            itemView.setOnClickListener { onPositionClick(adapterPosition) }
        }
    }
}
