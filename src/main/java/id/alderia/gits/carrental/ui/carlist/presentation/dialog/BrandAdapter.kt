/*
 * Shows brands in a RecyclerView list and reports the tapped brand through onItemClicked. Callers
 * hand a new list to differ, which diffs it against the current one, first by id and then by
 * equality, and updates the rows. Every count and bind reads differ.currentList. Each row inflates
 * the same item layout, and binding sets the brand's name and a click listener for that row.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.databinding.ItemCarBrandModelBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand

class BrandAdapter(val onItemClicked: (Brand) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Count and bind both read currentList, so new data must be given through this differ for the
     * rows to change.
     */
    val differ = AsyncListDiffer(this, BrandDiffCallback())

    inner class BrandViewHolder(
        val binding: ItemCarBrandModelBinding,
        val onItemClicked: (Brand) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    class BrandDiffCallback : DiffUtil.ItemCallback<Brand>() {

        /**
         * Rows with the same id count as the same item, so a changed name at the same id is
         * redrawn in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCarBrandModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandViewHolder -> holder.apply {
                // The brand is captured at bind time and the listener is replaced on every bind,
                // so a recycled row reports the brand now at its position.
                val brand = differ.currentList[position]
                binding.root.setOnClickListener { onItemClicked(brand) }
                binding.tvName.text = brand.name
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only at that same position;
     * onCreateViewHolder ignores viewType and inflates the same layout every time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
