/*
 * Binds a list of strings as banner pages by loading each one with Glide into the holder's image
 * view. Each load gets a BannerImageListener, which toggles that holder's overlay when the load
 * succeeds or fails.
 */
package id.alderia.gits.pritadex.ui.trip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import id.alderia.gits.pritadex.databinding.BannerDetailItemBinding

import java.util.ArrayList

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is public and can be changed from outside; the adapter sends no change
     * notifications itself.
     */
    val items: ArrayList<String> = ArrayList()
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = BannerDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return BannerViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        holder as BannerViewHolder;
        Glide.with(holder.binding.root.getContext()).load(items.get(position)).listener(BannerImageListener(holder)).into(holder.binding.image)
    }

    final override fun getItemCount(): Int {
        return this.items.size
    }

    inner class BannerViewHolder(val binding: BannerDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
