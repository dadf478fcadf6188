/*
 * Shows a list of SettingsMenu rows in a RecyclerView, each row with a title and a secondary text,
 * and reports taps by passing the tapped row's position to the onItemClick callback supplied by
 * the caller.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.ItemSettingsBinding

class SettingsAdapter(val items: ArrayList<SettingsMenu>, val onItemClick:(Int) -> Unit): RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {
    inner class SettingsViewHolder(val binding: ItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val view = items[position]
        val binding = holder.binding
        binding.apply {
            txtTitleSettings.text = view.textLeft
            txtSecondaryTitleSettings.text = view.textRight
            // The position is read when the tap happens rather than captured at bind time, so a
            // reused or moved holder reports its current index.
            root.setOnClickListener { onItemClick.invoke(holder.adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding)
    }

    companion object

}
