package id.alderia.gits.carrental.ui.carlist.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.Car
import id.alderia.gits.carrental.databinding.ItemCarBinding
import id.alderia.gits.carrental.databinding.ItemPaginateBinding
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load

/**
 * The cars of a car list: picture, name, seats, suitcases, transmission and the price of the
 * package the list searched for; a tap hands the car to onItemClick. addLoading shows a loading row
 * under the cars until the next submitList's list is in.
 */
class CarAdapter(val onItemClick: (Car) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Car>() {
        override fun areItemsTheSame(oldItem: Car, newItem: Car) = oldItem.carId == newItem.carId
        override fun areContentsTheSame(oldItem: Car, newItem: Car) = oldItem == newItem
    })

    private var loading = false

    class CarViewHolder(val binding: ItemCarBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadingViewHolder(binding: ItemPaginateBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<Car>, onCommitted: (() -> Unit)? = null) {
        // The loading row goes when the new list is committed, with the notice, not while it is diffed.
        differ.submitList(list) {
            loading = false
            notifyDataSetChanged()
            onCommitted?.invoke()
        }
    }

    fun addLoading() {
        if (loading) return
        loading = true
        notifyItemInserted(differ.currentList.size)
    }

    override fun getItemCount() = differ.currentList.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < differ.currentList.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) CarViewHolder(ItemCarBinding.inflate(inflater, parent, false))
        else LoadingViewHolder(ItemPaginateBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CarViewHolder) return
        val car = differ.currentList[position]
        with(holder.binding) {
            ivCar.load(car.modelImage)
            tvName.text = listOfNotNull(car.brandName, car.modelName).joinToString(" ")
            tvSeatCount.text = car.modelSeat?.toString().orEmpty()
            tvSuitcaseCount.text = car.modelSuitcase?.toString().orEmpty()
            tvTransmission.text = car.modelTransmission.orEmpty().replaceFirstChar { it.uppercaseChar() }
            val price = car.packageCarOnly?.priceCountAfterDiscount ?: car.packageCarDriver?.priceCountAfterDiscount
            tvPricePerHour.text = price.toRupiahFormat()
            root.setOnClickListener { onItemClick(car) }
        }
    }
}
