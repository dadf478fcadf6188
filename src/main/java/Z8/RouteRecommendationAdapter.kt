/*
 * Shows suggested routes as an origin city and a destination city per row. The tapped
 * RouteRecommendation is handed to onItemClick.
 */
package Z8

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.ItemRouteRecommendationBinding
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse.RouteRecommendation
import utils.StringUtils

class RouteRecommendationAdapter(
    val onItemClick: (RouteRecommendation) -> Unit
) : RecyclerView.Adapter<RouteRecommendationAdapter.RouteRecommendationViewHolder>() {

    /**
     * Callers fill this list directly and notify the adapter themselves.
     */
    val items = ArrayList<RouteRecommendation>()

    inner class RouteRecommendationViewHolder(val binding: ItemRouteRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RouteRecommendationViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            // Missing city names show as empty text rather than null.
            txtFrom.text = StringUtils.stringOrDefault(item.fromCity, "")
            txtTo.text = StringUtils.stringOrDefault(item.toCity, "")
            // Each bind sets a new listener, so a recycled row reports the item it now shows.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteRecommendationViewHolder {
        val binding = ItemRouteRecommendationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RouteRecommendationViewHolder(binding)
    }
}
