/*
 * Shows car models as radio-button rows in a RecyclerView, with an optional trailing progress row
 * for paging. Callers fill the public cars list and toggle showProgress. A row is checked when its
 * car id appears in selectedCars or selectedIds. The position picks the row type: with
 * showProgress on, the index equal to cars.size is the progress row (type 1) and every other index
 * is a car row (type 0).
 */
package id.alderia.master.selectcarmodel.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.databinding.ItemCarModelBinding
import id.alderia.gits.master.databinding.ItemPaginateBinding
import id.alderia.master.selectcarmodel.data.model.response.CarModel

class CarModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Toggles the trailing progress item, notifying before the flag changes
    var showProgress: Boolean = false
        set(value) {
            if (value) notifyItemInserted(cars.size)
            else notifyItemRemoved(cars.size)
            field = value
        }
    val cars = arrayListOf<CarModel>()
    val selectedCars = arrayListOf<CarModel>()
    val selectedIds = arrayListOf<String>()

    /**
     * For example, 10 cars with progress shown give 11 items, and index 10 is the progress row.
     */
    override fun getItemCount(): Int {
        return if (showProgress) {
            cars.size + 1
        } else cars.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == cars.size && showProgress) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarModelViewHolder) {
            val radioButton = holder.binding.radioButton

            // Progress positions get a PaginateViewHolder, so this index always falls within cars.
            val car = cars[position]

            radioButton.text = car.name

            // A tap on the row only ever checks the button; unchecking has to come from the button
            // itself.
            holder.binding.root.setOnClickListener { radioButton.isChecked = true }

            // Each checked car is kept and an unchecked one dropped; set before isChecked, so
            // restoring the state on rebind also reaches CarModelCheckListener.
            radioButton.setOnCheckedChangeListener(CarModelCheckListener(this, position))

            val isExist = selectedCars.any { it.id == car.id }
            val isSelected = selectedIds.any { it == car.id}

            // Both checked and unchecked are set explicitly because a recycled view may still show
            // the previous row's state.
            radioButton.isChecked = isExist || isSelected

        } else if (holder is PaginateViewHolder) {
            val progress = holder.binding.progress
            progress.visibility = if (showProgress) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 inflates the pagination row.
        return if (viewType == 0) {
            val binding = ItemCarModelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            CarModelViewHolder(binding)
        } else {
            val binding = ItemPaginateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PaginateViewHolder(binding)
        }
    }

    class CarModelViewHolder(val binding: ItemCarModelBinding) :
        RecyclerView.ViewHolder(binding.rootParent)

    inner class PaginateViewHolder(val binding: ItemPaginateBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
