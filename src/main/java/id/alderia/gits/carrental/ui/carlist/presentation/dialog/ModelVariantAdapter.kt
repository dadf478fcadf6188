/*
 * Lists car model variants by name, and a tap on a row hands its ModelVariant to the constructor
 * callback. Items arrive through the public differ, whose currentList backs both the count and
 * each bind. Diffing treats rows with the same id as one item and rebinds them when any other
 * field changes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.databinding.ItemCarBrandModelBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant

class ModelVariantAdapter(private val itemClickCallback: (ModelVariant) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public, so callers submit lists with differ.submitList; there is no wrapper method here.
     */
    val differ = AsyncListDiffer(this, ModelVariantDiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val binding = ItemCarBrandModelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ModelVariantViewHolder(binding, itemClickCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ModelVariantViewHolder -> {
                val modelVariant = differ.currentList[position]
                with(holder.binding) {
                    // The listener is replaced on every bind, so a reused row reports the variant
                    // now at its position.
                    root.setOnClickListener { holder.clickCallback(modelVariant) }
                    tvName.text = modelVariant.name
                }
            }
        }
    }

    override fun getItemCount() = differ.currentList.size
    override fun getItemId(position: Int): Long {
        // The id is the position itself, so it names a slot, not a variant.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ModelVariantViewHolder(
        val binding: ItemCarBrandModelBinding,
        val clickCallback: (ModelVariant) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {



    }

    class ModelVariantDiffCallback : DiffUtil.ItemCallback<ModelVariant>() {
        override fun areItemsTheSame(oldItem: ModelVariant, newItem: ModelVariant) =
            oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ModelVariant, newItem: ModelVariant) =
            oldItem == newItem
    }

}
