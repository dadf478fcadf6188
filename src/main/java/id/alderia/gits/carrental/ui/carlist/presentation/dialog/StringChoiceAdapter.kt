/*
 * Shows Transmission options as radio rows whose checked state and label come from each item, and
 * a click passes that item to the constructor callback. Lists are handed to submitList, diffed by
 * an AsyncListDiffer off the main thread and then committed. The count and each bind both read the
 * committed currentList.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.Transmission
import id.alderia.gits.carrental.databinding.ItemChoiceBinding

class StringChoiceAdapter(private val itemClickCallback: (Transmission) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only holder of the shown items; the adapter never reads the list passed to submitList
     * directly.
     */
    private val differ = AsyncListDiffer(this, StringChoiceDiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StringChoiceViewHolder(binding, itemClickCallback)
    }

    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<Transmission>) {
        differ.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StringChoiceViewHolder -> {

                val item = differ.currentList[position]
                with (holder.binding) {
                    // The listener is set again on every bind, so a reused row always carries its
                    // current item.
                    // app/listeners/ClickHandler kind 17: the holder's callback with the bound item
                    root.setOnClickListener { holder.clickCallback.invoke(item) }
                    radioButton.isChecked = item.isChecked
                    // item.text is a string resource id, looked up through the row's context.
                    tvName.text = root.context.getString(item.text)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, not anything taken from the Transmission.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so holders are recycled only into the position
        // they were built for.
        return position
    }

    inner class StringChoiceViewHolder(
        val binding: ItemChoiceBinding,
        val clickCallback: (Transmission) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
    }

    class StringChoiceDiffCallback : DiffUtil.ItemCallback<Transmission>() {
        override fun areItemsTheSame(oldItem: Transmission, newItem: Transmission) =
            oldItem.value == newItem.value

        override fun areContentsTheSame(oldItem: Transmission, newItem: Transmission) =
            oldItem == newItem
    }

}
