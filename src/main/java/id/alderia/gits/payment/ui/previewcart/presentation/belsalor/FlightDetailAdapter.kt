/*
 * Shows each flight in a cart preview as one card with a title, the airline name and the flight
 * number, taken from a list that setData replaces as a whole. setData has to run before any rows
 * appear: it clears the backing list, copies in the given items and asks the list to redraw every
 * row. When more than one flight is held, each title gets a trip number counted from one so the
 * cards can be told apart.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.belsalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.ItemFlightDetailBinding
import id.alderia.gits.payment.ui.transaction.data.model.response.Flight

class FlightDetailAdapter : RecyclerView.Adapter<FlightDetailAdapter.FlightDetailViewHolder>() {

    /**
     * This is the adapter's own copy of the items, so later changes to the list passed to setData
     * do not reach it.
     */
    private val flights = arrayListOf<Flight>()

    override fun getItemCount(): Int = flights.size

    /** The cart's rows, as its preview hands them on. */
    fun setData(items: List<Flight>) {
        flights.clear()
        flights.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FlightDetailViewHolder, position: Int) {
        val flightDetail = flights[position]
        // The row count decides the title: with two flights the second card reads the detail title
        // followed by " (Trip 2)", and with only one the plain title is used.
        val range = flights.size

        with(holder.binding) {
            if (range > 1)
                txtTitle.text = this.root.context.getString(R.string.text_flight_detail) + " (Trip ${position+1})"
            else
                txtTitle.text = this.root.context.getString(R.string.text_flight_detail)

            txtAirline.text = flightDetail.airlineName
            txtFlightCode.text = flightDetail.flightNo
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightDetailViewHolder {
        val itemFlightDetailView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_flight_detail, parent, false)
        return FlightDetailViewHolder(itemFlightDetailView)
    }

    inner class FlightDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemFlightDetailBinding.bind(view)
    }
}
