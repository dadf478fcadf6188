/*
 * Shows each URL in datas as a centre-cropped image, loaded by Glide. Each item's width is taken
 * from the list when its holder is made.
 */
package cardetail

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.astra.adp.alderia.R

/** The car's photos, side by side. */
class CarImageAdapter : RecyclerView.Adapter<CarImageAdapter.Holder>() {
    /**
     * Assigning this does not notify the adapter, so the list must be refreshed after it changes.
     */
    var datas: List<String> = emptyList()

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context).apply {
        // Each item is four fifths of the parent's current width, so an 800 px list gives 640 px
        // items.
        layoutParams = RecyclerView.LayoutParams(parent.width * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(datas[position]).placeholder(R.drawable.car).into(holder.image)
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
