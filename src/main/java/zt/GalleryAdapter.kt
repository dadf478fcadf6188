/*
 * Shows photos in square cells a third of the display width and tracks one selection. A tap
 * records the item and redraws all rows, fading the tapped photo and restoring the others.
 */
package zt

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import hw.GalleryItem

/** The gallery's photos; a tapped photo is the selected one (shown faded). */
class GalleryAdapter(private val context: Context) : RecyclerView.Adapter<GalleryAdapter.PhotoHolder>() {
    /**
     * Callers fill this list directly and must notify the adapter themselves.
     */
    val items = ArrayList<GalleryItem>()
    var selected: GalleryItem? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val size = parent.resources.displayMetrics.widthPixels / 3
        return PhotoHolder(ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.image).load(item.path).into(holder.image)
        // Matched by equals, so tapping the chosen photo again keeps it selected.
        holder.image.alpha = if (item == selected) 0.5f else 1f
        holder.image.setOnClickListener {
            selected = item
            notifyDataSetChanged()
        }
    }

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
