/*
 * Lists POI options with a name, an address, a map link and a checkbox. Initial checks come from
 * selectedIds. Each checkbox change is mirrored into checkedStates through a
 * PoiCheckedChangeListener, and row taps go to onItemClick.
 */
package Z8

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.pritadex.databinding.LocationPointItemBinding
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse.PoiOption
import utils.StringUtils
import utils.setOpenMapsListener

class PoiOptionAdapter(
    val fragment: FragmentActivity,
    var selectedIds: String,
    val onItemClick: (PoiOption) -> Unit
) : RecyclerView.Adapter<PoiOptionAdapter.PoiViewHolder>() {

    val pois = ArrayList<PoiOption>()
    /**
     * Holds entries only for points that have been bound at least once; a point never shown has no
     * entry.
     */
    val checkedStates: HashMap<PoiOption, Boolean> = HashMap()

    inner class PoiViewHolder(val binding: LocationPointItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = pois.size

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        val item = pois[position]

        val selectedId = selectedIds
        with(holder.binding) {

            txtTripReturnAdressEnd.setOpenMapsListener(
                LatLong(
                    StringUtils.doubleOrDefault(0.0, item.latitude),
                    StringUtils.doubleOrDefault(0.0, item.longitude)
                ),
                fragment
            )

            textView5.text = item.poiName

            textView6.text = item.address

            root.setOnClickListener {
                onItemClick(item)
            }

            // Set before isChecked below. This replaces the listener left from the holder's
            // previous item, so resetting the box updates the new item's entry and not the old
            // one.
            checkBox.setOnCheckedChangeListener(PoiCheckedChangeListener(this@PoiOptionAdapter, item))

            // A point is checked when the text of selectedIds contains its id, so selectedIds 3,7
            // checks the point with id 7.
            if (selectedId.contains(item.id ?: "")) {
                checkedStates[item] = true
                checkBox.isChecked = true
            } else {
                checkedStates[item] = false
                checkBox.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        val binding = LocationPointItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PoiViewHolder(binding)
    }
}
