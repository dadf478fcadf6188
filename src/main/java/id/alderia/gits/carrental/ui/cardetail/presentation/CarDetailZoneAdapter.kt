/*
 * Shows a single-choice list of zones: each row has a radio button, a name built from the zone's
 * name, city and sub-zone names, and a rupiah-formatted price. Selection lives in the isSelected
 * flag of the ZoneDataV2 objects in the given list, so the caller holding that list sees the same
 * state. A tap on the row or the radio clears every flag, marks the tapped zone and reports it
 * with its bind-time position to onZoneClick.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.carrental.databinding.ItemZoneBinding
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import utils.StringUtils

class CarDetailZoneAdapter(
    val zones: ArrayList<ZoneDataV2>,
    val onZoneClick: (ZoneDataV2, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = zones.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingHolder) {
            zones[position].let {

                // Checked state follows the item's selection, so a reused holder does not keep
                // whatever it showed before.
                holder.binding.radioContent.isChecked = it.isSelected

                // Example: name North, city Central and sub-zones A and B give North - Central (A,
                // B) before formatting.
                holder.binding.txtZoneName.text = StringUtils.formatText(it.name + " - " + it.city + " (" + it.zone?.map { zone ->  zone.name }?.joinToString(", ") + ")")
                holder.binding.txtZonePrice.text = it.price?.toLong().toRupiahFormat()

                holder.binding.radioContent.setOnSingleClickListener {
                    // Each row is notified, with its old flag as payload, before the flag is
                    // cleared; the rebinds run after this handler, so each row reads the cleared
                    // flags and the new selection set below.
                    zones.forEach { zoneData ->
                        this.notifyItemChanged(zones.indexOf(zoneData), zoneData.isSelected)
                        zoneData.isSelected = false
                    }
                    zones[position].isSelected = true
                    onZoneClick(zones[position], position)
                }

                // The whole row repeats the radio's selection steps, so tapping either one gives
                // the same result.
                holder.binding.root.setOnSingleClickListener {
                    zones.forEach { zoneData ->
                        this.notifyItemChanged(zones.indexOf(zoneData), zoneData.isSelected)
                        zoneData.isSelected = false
                    }
                    zones[position].isSelected = true
                    onZoneClick(zones[position], position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(
            ItemZoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class BindingHolder(val binding: ItemZoneBinding) : RecyclerView.ViewHolder(binding.root)
}
