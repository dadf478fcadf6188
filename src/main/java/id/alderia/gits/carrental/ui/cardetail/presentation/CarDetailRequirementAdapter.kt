/*
 * Shows a list of PackageItem rows in a RecyclerView. Each row is bound into an
 * ItemIconTitleBinding, with the item's logo loaded into the image and its name set as the text.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import facility.PackageItem
import id.alderia.gits.carrental.databinding.ItemIconTitleBinding
import id.alderia.gits.extensions.widget.load

/** The car detail's included or excluded package facilities, each an icon over its name. */
class CarDetailRequirementAdapter : RecyclerView.Adapter<CarDetailRequirementAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until update is first called.
     */
    private var items: List<PackageItem> = emptyList()

    class ViewHolder(val binding: ItemIconTitleBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(list: List<PackageItem>) {
        items = list
        // Redraws every row without comparing items, so callers pass the whole list each time, and
        // even an unchanged list is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemIconTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivInclude.load(items[position].logo)
        holder.binding.tvDriver.text = items[position].name
    }
}
