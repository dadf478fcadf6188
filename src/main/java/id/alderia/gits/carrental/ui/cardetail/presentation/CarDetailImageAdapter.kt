/*
 * Shows a list of image URLs, one item per URL, each loaded into the item's image view. setImages
 * swaps the whole list and redraws every item.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemCarDetailImageBinding

class CarDetailImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var imageUrls: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCarDetailImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ImageViewHolder.
        val imageHolder = holder as ImageViewHolder
        val imageUrl = imageUrls[position]
        imageHolder.binding.imgDetailImageCar.load(imageUrl)
    }

    override fun getItemCount(): Int = imageUrls.size

    fun setImages(images: List<String>) {
        // Keeps the caller's list as given, so later changes to that list show up only after
        // another redraw.
        this.imageUrls = images
        notifyDataSetChanged()
    }

    class ImageViewHolder(val binding: ItemCarDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
