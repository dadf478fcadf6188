package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.main.domain.station.model.Station

/**
 * The order confirmation's stations, each a row of its label and the station's name and address: the
 * return row (the second of two) opens the station picker, the others the station on a map.
 */
class OrderAddressAdapter(private val context: Context, private val listener: Listener) :
    RecyclerView.Adapter<OrderAddressAdapter.Holder>() {

    interface Listener {
        fun openCarSearch(station: Station)
        fun openStationOnMap(station: Station)
        fun openReturnStationPicker(station: Station)
    }

    val addresses = ArrayList<Pair<String, Station>>()

    fun add(address: Pair<String, Station>) {
        addresses.add(address)
        notifyItemInserted(addresses.size - 1)
    }

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
        val (label, station) = addresses[position]
        requireViewById<TextView>(android.R.id.text1).text = label
        requireViewById<TextView>(android.R.id.text2).text = "${station.name}, ${station.address}"
        setOnClickListener {
            if (position == 1) listener.openReturnStationPicker(station) else listener.openStationOnMap(station)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
