/*
 * Shows each airport transfer order in a cart preview as one card, filled with its service type,
 * car, rental, car count, pickup date and time, and the pickup and delivery addresses. setData
 * swaps out the whole list and redraws every row, and onBindViewHolder fills one card from the
 * order at its position. When more than one order is held, titles carry a trip number counted from
 * one.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.belsalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.ItemOrderDetailBinding
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartAirTransportResponse

import java.util.Locale

class OrderDetailAdapter: RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder>() {

    private val orders = arrayListOf<PreviewCartAirTransportResponse.DetailOrder>()

    override fun getItemCount(): Int = orders.size

    /** The cart's rows, as its preview hands them on. */
    fun setData(items: List<PreviewCartAirTransportResponse.DetailOrder>) {
        orders.clear()
        orders.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        val orderDetail = orders[position]

        // With three orders the titles end in " (Trip 1)" to " (Trip 3)", while a single order
        // keeps the bare transfer title.
        val range = orders.size

        with(holder.binding) {
            if (range > 1)
                txtTitle.text = this.root.context.getString(R.string.subtitle_airport_transfer) + " (Trip ${position+1})"
            else
                txtTitle.text = this.root.context.getString(R.string.subtitle_airport_transfer)

            // Underscores become spaces and the first letter is upper-cased in the device locale,
            // so "one_way" shows as "One way". A null service type skips both calls and sets the
            // text to null.
            txtServiceType.text = orderDetail.serviceType?.replace("_", " ")?.capitalize(
                Locale.getDefault())
            txtCarType.text = orderDetail.carName
            txtRentalName.text = orderDetail.rentalName
            // The count goes through toString because the view's text takes a CharSequence, not a
            // number.
            txtTotalCar.text = orderDetail.totalCar.toString()
            txtPickupDate.text = orderDetail.datePickup
            txtPickupTime.text = orderDetail.timePickup
            txtPickupAddress.text = orderDetail.pickupAddress
            txtDeliveryAddress.text = orderDetail.deliveryAddress
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val itemOrderDetailView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail, parent, false)
        return OrderDetailViewHolder(itemOrderDetailView)
    }

    inner class OrderDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemOrderDetailBinding.bind(view)
    }
}
