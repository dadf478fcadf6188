/*
 * Shows country rows in a RecyclerView and reports the tapped row through a callback. The owner
 * fills items directly and must notify the adapter after changing it.
 */
package id.alderia.gits.ui.view.flagfragmentsheetdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.ui.databinding.FlagItemBinding

class FlagAdapter(
    val onItemClick: (CountryCode) -> Unit
) : RecyclerView.Adapter<FlagAdapter.FlagViewHolder>() {

    inner class FlagViewHolder(val binding: FlagItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Mutable and public so the owning fragment can replace its contents. The adapter neither
     * copies nor sorts it.
     */
    val items: ArrayList<CountryCode> = ArrayList()

    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FlagViewHolder(FlagItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Loads the flag asynchronously from the row's flag value. If loading fails, a fixed
            // drawable resource is shown instead.
            Glide.with(root.context)
                .load(item.flag)
                .error(2131231200)
                .into(imgFlagLogo)
            txtFlagName.text = item.name
            txtFlagCode.text = item.phoneCode
            // The listener captures this bind's item, so a recycled holder reports the row it
            // currently shows.
            linFlagContainer.setOnClickListener { onItemClick(item) }
        }
    }
}
