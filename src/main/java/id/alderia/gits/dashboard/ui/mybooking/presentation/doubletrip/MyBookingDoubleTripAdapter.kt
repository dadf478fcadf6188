/*
 * Binds each leg of a double-trip booking into a list row, showing the car, the rental, the pickup
 * address, the driver, the date and a status badge. The fragment fills items directly and then
 * calls notifyDataSetChanged. A tap on a row calls the fragment's onItemClick with that leg, so
 * the adapter keeps a reference to the fragment that owns it.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.MybookingAirportDoubletripItemBinding
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.extensions.orDefault

class MyBookingDoubleTripAdapter(val fragment: MyBookingDoubleTripFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The fragment owns the contents of this list: it clears and refills it, so the adapter never
     * changes it itself.
     */
    val items: ArrayList<MyBookingListResponse.BelsaLorDetail> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MybookingAirportDoubletripItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyBookingDoubleTripViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = (holder as MyBookingDoubleTripViewHolder)
        viewHolder.run {
            with(binding) {
                name.text = item.carName
                imageView.load(item.carImage, R.drawable.default_image_mobil)
                // A null orderStatus is passed as an empty string, and StatusOrder.fromId picks
                // the label text and badge colour from it.
                val status = StatusOrder.fromId(item.orderStatus.orEmpty())
                this.status.text = root.context.getString(status.text)
                // The badge's background drawable is tinted with the status colour resource rather
                // than being replaced.
                this.status.background.setTint(root.context.resources.getColor(status.color))
                // If rentalName is X and countCar is 2, the row reads "X | 2 " followed by the
                // localized car string.
                rent1.text = "${item.rentalName} | ${item.countCar} ${root.context.getString(R.string.car)}"
                address1.text = item.pickupAddress

                driver1.apply {
                    // Drops the empty brackets when there is no phone number
                    val text = "${item.driverName.orDefault("")} (${item.driverPhone.orDefault("")})".replace("()", "")
                    // If both name and phone are null, the text becomes " ()", then " " after the
                    // replace, then empty after trim, so the row is not shown. If either value is
                    // present, the row is shown.
                    if (text.trim().isNotEmpty()){
                        this.text = text
                        show()
                    }
                }

                // The date is reformatted from "dd MMMM yyyy" to a form with the weekday, then
                // joined to the pickup time with " | ".
                date1.text = "${item.date?.toNewFormat("dd MMMM yyyy", "EEEE, dd MMMM yyyy", true)} | ${item.pickupTime}"

                // ClickDispatcher kind K_MY_BOOKING_DETAILS: the leg opens its booking detail.
                root.setOnClickListener { fragment.onItemClick(item) }
            }
        }
    }

    /**
     * This is an inner class, so each holder also keeps a reference to its adapter.
     */
    inner class MyBookingDoubleTripViewHolder(val binding: MybookingAirportDoubletripItemBinding) : RecyclerView.ViewHolder(binding.root)
}
