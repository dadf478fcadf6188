/*
 * Shows rentals in a list, with an optional trailing progress row for pagination. The
 * isLoadingMore flag drives both the item count and the view type: when it is true, one extra row
 * at index rentals.size renders the progress bar. The scroll listener turns the flag on before
 * requesting the next page. updateRentals then removes that row and appends the page, while any
 * other update replaces the whole list. Taps reach the screen through the listener as a one-item
 * list.
 */
package id.alderia.master.lantetra.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.master.databinding.ItemPaginateBinding
import id.alderia.gits.master.databinding.ItemRentBinding
import id.alderia.master.lantetra.data.model.response.RentalData
import listener.WidgetBase

class RentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs every displayed row; positions given to the listener index into it.
     */
    private val rentals: ArrayList<RentalData> = ArrayList()
    /**
     * Only the replace path of updateRentals adds to this, so it accumulates every list passed
     * through that branch.
     */
    private val allRentals: ArrayList<RentalData> = ArrayList()
    val pendingRentals: ArrayList<RentalData> = ArrayList()
    val keywords: ArrayList<String> = ArrayList()

    /**
     * The property setter would otherwise compile to setLoadingMore(boolean) and clash on the JVM
     * with the function below.
     */
    @set:JvmName("assignLoadingMore")
    var isLoadingMore = false
    var listener: WidgetBase? = null

    // The screen takes the tapped rental as a one-item list.
    fun setListener(onPicked: (List<RentalData>) -> Unit) {
        // The position is looked up in rentals when the tap happens, not when the listener is set.
        listener = WidgetBase { position -> onPicked(listOf(rentals[position])) }
    }

    fun updateRentals(list: List<RentalData>){
        if(isLoadingMore){
            // The progress row is removed first at index rentals.size, and the new items are then
            // inserted starting at that same index. For example, with 10 items plus progress,
            // removal happens at 10 and 5 new items are inserted at 10–14.
            setLoadingMore(false)
            val lastPosition = rentals.size
            rentals.addAll(list)
            notifyItemRangeInserted(lastPosition, list.size)
        } else {
            // Outside load-more, the visible list is fully replaced.
            rentals.clear()
            rentals.addAll(list)
            allRentals.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setLoadingMore(isLoadingMore: Boolean) {
        // rentals.size is exactly the index of the trailing progress row.
        val position = rentals.size
        if (isLoadingMore) {
            notifyItemInserted(position)
        } else {
            notifyItemRemoved(position)
        }
        this.isLoadingMore = isLoadingMore
    }

    override fun getItemCount(): Int {
        return if (isLoadingMore) rentals.size + 1 else rentals.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == rentals.size && isLoadingMore) {
            TYPE_PROGRESSBAR
        } else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RentViewHolder) {
            val itemRent = holder.binding
            itemRent.tvRental.text = rentals[position].name

            val iconRent = itemRent.ivRental
            val iconLocation = rentals[position].image
            iconRent.load(iconLocation)

            itemRent.root.setOnClickListener { listener?.onItemClicked(position) }
        } else if (holder is PaginateViewHolder) {
            val progress = holder.binding.progress
            progress.visibility = when{
                isLoadingMore -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM, including TYPE_PROGRESSBAR, gets the pagination
        // holder.
        return when(viewType) {
            TYPE_ITEM -> {
                val itemRent = ItemRentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RentViewHolder(itemRent)
            }
            else -> {
                val itemPaginate = ItemPaginateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaginateViewHolder(itemPaginate)
            }
        }
    }

    inner class PaginateViewHolder(val binding: ItemPaginateBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RentViewHolder(val binding:ItemRentBinding): RecyclerView.ViewHolder(binding.rootParent)

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_PROGRESSBAR = 1
    }
}
