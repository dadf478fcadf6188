/*
 * Shows promos in a RecyclerView as cover images; each row loads PromoResult.image into ivCover
 * through the load extension. On a tap, the row passes the promo's id to the onPromoClick callback
 * given at construction, or an empty string when the id is null. The adapter owns one mutable
 * ArrayList and never notifies about changes on its own.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.promo.ui.list.data.response.PromoResult
import id.alderia.gits.pritadex.databinding.PromoItemBinding
import id.alderia.gits.extensions.widget.load

/**
 * Callers replace the contents of items directly and must call notifyDataSetChanged afterwards.
 */
class BaseProperties constructor(
    val onPromoClick: (String) -> Unit
) : RecyclerView.Adapter<BaseProperties.PromoViewHolder>() {
    /**
     * The list is a val, so the reference is fixed and the adapter always reads the same list
     * object that callers fill.
     */
    val items = ArrayList<PromoResult>()
    inner class PromoViewHolder constructor(val binding: PromoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            ivCover.load(item.image)
            // A click hands the promo's id to onPromoClick.
            root.setOnClickListener { onPromoClick(item.id.orEmpty()) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding = PromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }
}
