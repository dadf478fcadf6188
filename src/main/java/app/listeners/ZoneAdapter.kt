/*
 * Shows zones as rows with the zone's name, the names of its member zones and a price or free
 * label. A tapped row becomes the single selected zone, which is passed to the binder and triggers
 * a new transaction preview. selectedIndex is updated both by clicks and by binding a zone already
 * flagged as selected.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import utils.StringUtils
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.checkout.databinding.ItemAddOnsBinding
import id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder
import id.alderia.gits.extensions.toRupiahFormat

class ZoneAdapter(val listener: CarRentalCompositeBinder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val zones = ArrayList<ZoneDataV2>()
    var selectedIndex = 0

    override fun getItemCount(): Int = zones.size

    /** A tapped zone row: it becomes the only selected zone, is bound to the form, and the preview is fetched again. */
    fun onZoneClick(item: ZoneDataV2) {
        // indexOf compares with equals, so it finds the first zone equal to the tapped one.
        val index = zones.indexOf(item)
        // Tapping the row that is already selected does nothing, so no repeat preview fetch
        // happens.
        if (selectedIndex != index) {
            // Deselect sebelumnya
            zones[selectedIndex].isSelected = false
            selectedIndex = index
            zones[index].isSelected = true

            listener.bindCarZone(item)
            listener.viewModel.fetchTransactionPreview()
            // A full refresh redraws both the old and the new row with their new background.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataHolder = holder as ZoneViewHolder
        with(zones) {
            // With an empty list the holder is left unbound.
            if (this.size > 0) {
                if (dataHolder is SelectableZoneViewHolder) {
                    val zones = this.get(position)
                    dataHolder.bind(zones, position)
                    // The handler captures this zone object, and the click looks up its index with
                    // indexOf, so each zone must be a distinct entry in the list.
                    // Stands for app.listeners.ClickHandler kind 0.
                    dataHolder.binding.root.setOnClickListener { onZoneClick(zones) }
                }
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAddOnsBinding.inflate(inflater, parent, false)
         return SelectableZoneViewHolder(binding)
    }


    // Base class untuk ViewHolder
    abstract class ZoneViewHolder(val binding: ItemAddOnsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(zoneData: ZoneDataV2, position: Int)
    }

    // ViewHolder untuk Zone Selectable
    inner class SelectableZoneViewHolder(private val itemBinding: ItemAddOnsBinding) :
        ZoneViewHolder(itemBinding) {


        override fun bind(zoneData: ZoneDataV2, position: Int) {
            val context = itemBinding.root.context
            if (zoneData.isSelected) {
                // Binding a zone already flagged as selected moves selectedIndex to it, so a list
                // loaded with a preselected zone takes its selection from the data once that row
                // is bound.
                selectedIndex = position
                itemBinding.itemLayout.setBackgroundColor(context.resources.getColor(R.color.primaryLighter))
            } else {
                itemBinding.itemLayout.setBackgroundColor(
                    context.resources.getColor(
                        android.R.color.transparent
                    )
                )
            }

            // Zones A and B give "Name (A, B)"; a null zone list puts "null" inside the brackets.
            val arr = zoneData.zone?.map { it.name }?.joinToString(", ")
            itemBinding.carZoneName.text =    "${zoneData.name} ($arr)"
            // The value from StringUtils.orZero is truncated to Long, so a price of 0.5 becomes 0
            // and shows the free label, while 15000.9 shows as 15000 in rupiah format.
            val amt = if(StringUtils.orZero(0.0, zoneData.price).toLong() == 0L) {
                context.getString(R.string.free)
            } else {
                StringUtils.orZero(0.0, zoneData.price).toLong().toRupiahFormat()
            }

            itemBinding.carZonePrice.text = amt
        }

    }
}
