/*
 * Shows facilities in a RecyclerView, one inflated ItemFacilityBinding row per entry, with the
 * entry's image loaded through the load extension and its name as the title.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import id.alderia.gits.extensions.widget.load
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.ItemFacilityBinding
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.FacilityItem

class FacilityAdapter :
    RecyclerView.Adapter<FacilityAdapter.FacilityViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; the adapter never announces changes,
     * so code that edits this list must call a notify method afterwards.
     */
    val facilities: ArrayList<FacilityItem> = arrayListOf()

    inner class FacilityViewHolder(
        val binding: ItemFacilityBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return facilities.size
    }

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        val item = facilities[position]
        holder.binding.apply {
            // the last argument is the placeholder resource
            image.load(item.image, 2131100984)
            title.text = item.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
        // attachToParent is false because RecyclerView attaches each row itself.
        val binding = ItemFacilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FacilityViewHolder(binding)
    }
}
