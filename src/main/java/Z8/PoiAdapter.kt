/*
 * Lists route recommendations with one text per row, read from recommendations at each position.
 * Rows have no click handling, and callers fill the list and notify the adapter.
 */
package Z8

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.RecomendationPoiItemBinding
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse.RouteRecommendation

class PoiAdapter : RecyclerView.Adapter<PoiAdapter.RecommendationPoiViewHolder>() {

    val recommendations = ArrayList<RouteRecommendation>()

    inner class RecommendationPoiViewHolder(val binding: RecomendationPoiItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = recommendations.size

    override fun onBindViewHolder(holder: RecommendationPoiViewHolder, position: Int) {
        with(holder.binding) {
            val item = recommendations[position]

            // The travelName view is given the recommendation's id.
            travelName.text = item.id

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationPoiViewHolder {
        val binding = RecomendationPoiItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendationPoiViewHolder(binding)
    }


}
