package id.alderia.gits.pritadex.ui.search.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.PromoResult
import id.alderia.gits.pritadex.databinding.PromoItemBinding
import id.alderia.gits.extensions.widget.load
import app.listeners.ClickDispatcher

/**
 * Callers replace the contents of items directly and must call notifyDataSetChanged afterwards.
 */
class PromoAdapter constructor(
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {
    val items = ArrayList<PromoResult>()
    inner class PromoViewHolder constructor(val binding: PromoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        holder.binding.run {
            ivCover.load(item.image)
            // Clicks go through ClickDispatcher with code 15, which receives this adapter and the
            // bound item.
            root.setOnClickListener(ClickDispatcher(15, this@PromoAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding = PromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }
}
