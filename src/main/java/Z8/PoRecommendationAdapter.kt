/*
 * Shows recommended bus operators as a logo and name per row, read from items at each position. A
 * missing image or name is passed on as an empty string, and loadImage gets the bus placeholder
 * drawable.
 */
package Z8

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.ItemPoRecommendationBinding
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse.PoRecommendation
import utils.loadImage
import utils.StringUtils

class PoRecommendationAdapter : RecyclerView.Adapter<PoRecommendationAdapter.PoRecommendationViewHolder>() {

    /**
     * Filled directly by callers, who also notify the adapter of changes.
     */
    val items = ArrayList<PoRecommendation>()

    inner class PoRecommendationViewHolder(val binding: ItemPoRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PoRecommendationViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            imgPo.loadImage(
                StringUtils.stringOrDefault(item.image, ""),
                R.drawable.ic_bus_placeholder
            )
            txtPoName.text = StringUtils.stringOrDefault(item.name, "")
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoRecommendationViewHolder {
        val binding = ItemPoRecommendationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PoRecommendationViewHolder(binding)
    }
}
