/*
 * Shows one row per ZoneDataV2 with its name and the names of its zone entries. Lists go in
 * through differ.submitList and are diffed off the main thread. Rows are matched by id and rebound
 * when the items differ by equals.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.carrental.databinding.ItemZoneInfoBinding

class ZoneInfoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ZoneDiffCallback: DiffUtil.ItemCallback<ZoneDataV2>() {

        override fun areItemsTheSame(oldItem: ZoneDataV2, newItem: ZoneDataV2): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ZoneDataV2, newItem: ZoneDataV2): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, ZoneDiffCallback())

    /**
     * Every position is its own view type, so a holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemZoneInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ZoneViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ZoneViewHolder -> {
                val item = differ.currentList[position]

                holder.binding.apply {
                    tvName.text = item.name
                    // Joins the entry names with a comma and a space, so entries named A and B
                    // show "A, B". A null zone list leaves the text null.
                    tvCities.text = item.zone
                        ?.map { it.name }
                        ?.joinToString(", ")
                }
            }
        }
    }

    inner class ZoneViewHolder(val binding: ItemZoneInfoBinding): RecyclerView.ViewHolder(binding.root)
}
