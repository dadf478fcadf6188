/*
 * Shows a list of strings in a RecyclerView with one inflated row per entry, setting each row's
 * content text to its string.
 */
package id.alderia.gits.promo.ui.detail.tourpackage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.promo.databinding.ItemContentPromoTourPackageBinding

/**
 * The list is read on every count and bind call, and nothing here notifies the RecyclerView of
 * changes.
 */
class AdapterDetailPromoTourPacakageContent(val data: List<String>) :
    RecyclerView.Adapter<AdapterDetailPromoTourPacakageContent.ItemHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated without attaching it to the parent, because the RecyclerView
        // adds the row view itself.
        return ItemHolder(
            ItemContentPromoTourPackageBinding.inflate(inflater, parent, false)
        )
    }

    class ItemHolder(val binding: ItemContentPromoTourPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(content: String) {
            binding.content.text = content
        }
    }
}
