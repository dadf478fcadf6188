package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.main.domain.car.model.Car
import id.astra.adp.alderia.R

/** The instant cars near the searched place: name, price, car facts and station; a tap picks the car, "Map" shows where it is. */
class InstantCarAdapter(private val context: Context, var listener: Listener) : RecyclerView.Adapter<InstantCarAdapter.Holder>() {

    interface Listener {
        fun itemClick(car: Car)
        fun openMap(car: Car)
    }

    private val cars = mutableListOf<Car>()

    /** A first page replaces the list; a later page ([append]) adds to it. */
    fun setCars(list: List<Car>, append: Boolean) {
        if (!append) cars.clear()
        cars.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = cars.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_instant_car, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
        val car = cars[position]
        requireViewById<TextView>(R.id.tvCarName).text = "${car.name} ${car.variant}".trim()
        requireViewById<TextView>(R.id.tvCarPrice).text = car.detailPrice
        requireViewById<TextView>(R.id.tvCarInfo).text =
            listOf(car.transmissionType.longType, context.getString(R.string.text_seat_format, car.seat.toString()), car.fuelType.type).joinToString(" · ")
        requireViewById<TextView>(R.id.tvCarStation).text = car.station?.name.orEmpty()
        requireViewById<View>(R.id.btnOpenMap).setOnClickListener { listener.openMap(car) }
        setOnClickListener { listener.itemClick(car) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
