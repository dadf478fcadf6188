/*
 * Binds booking records into rows that share one item layout, choosing per record which of three
 * arrangements of those views to show. setItems replaces the list and redraws every row.
 * onBindViewHolder then writes the title, body, address, date and route views from whichever
 * booking blocks the record carries. Because rows are recycled, each block sets the visibility of
 * the same set of views rather than relying on layout defaults. The location field sits on the
 * adapter, and each row's click listener is handed the adapter itself.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.toSpannable
import android.text.SpannableStringBuilder
import androidx.core.text.toSpanned
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.api.model.DataTakeALook
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeRecentItemBinding
import id.alderia.gits.extensions.takeCityFromAddress
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toNewFormatWithTimeZone

/**
 * Lists a user's recent bookings of three kinds. One item may set several of carRental, airport
 * and dorreRo, and each present block overwrites the views the one before it wrote.
 */
class HomeRecentAdapter(val fragment: HomeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows read their record from here by adapter position; setItems is the method in this class
     * that refills it.
     */
    val items = arrayListOf<DataTakeALook>()

    /**
     * Null until a caller assigns it; nothing in this adapter writes it.
     */
    var location: Location? = null

    /**
     * Keeps only records whose instantCar is null, so 5 records with 2 instant-car bookings give 3
     * rows. An empty list clears the view, and notifyDataSetChanged redraws every row rather than
     * diffing.
     */
    fun setItems(data: List<DataTakeALook>) {
        items.clear()
        items.addAll(data.filter {
            it.instantCar == null
        })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes no other holder type, so for this adapter's own holders the
        // check always passes.
        if (holder is HomeRecentViewHolder) {
            // The local name it shadows Kotlin's implicit lambda parameter in the blocks below;
            // inside each apply block, this is the booking block, not the record.
            val it = items[position]
            val binding = holder.binding
            it.carRental?.apply {
                // The title shows only the city taken from the address, or empty text when there
                // is no address; the full address goes to the address line below.
                val address =
                    this@apply.address?.takeCityFromAddress() ?: ""
                // Any packageType other than car_only, including null, shows the without-driver
                // label.
                val packageType =
                    if (this.packageType == "car_only") binding.root.context.getString(R.string.car_only) else binding.root.context.getString(
                        R.string.car_without_driver
                    )
                binding.run {
                    txtHomeRecentTitle.text = address
                    txtHomeRecentTitle.show()
                    ivBtType.hide()
                    txtBtOrigin.hide()
                    txtBtDestination.hide()
                    groupDestination.hide()
                    // Only the package label is localized; the Car Rental prefix and brackets are
                    // fixed text.
                    txtHomeRecentBody.text = "Car Rental ($packageType)"
                    txtHomeRecentBody.show()
                    txtHomeRecentAddress.run {
                        text = this@apply.address
                        show()
                    }
                    txtRecentItemDestination.hide()
                    txtRecentItemTo.hide()


                    // Parsed as an ISO timestamp with milliseconds and a literal Z, and shown as
                    // day, short month name and year.
                    val start = this@apply.startDate?.toNewFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd MMM yyyy"
                    )

                    val end = this@apply.endDate?.toNewFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd MMM yyyy"
                    )
                    txtHomeRecentDate.setPadding(0, 0, 0, 0)
                    // Date line reads start - end | pickupTime, with pickupTime shown as it
                    // arrives.
                    txtHomeRecentDate.text = "$start - $end | ${this@apply.pickupTime}"
                }
            }
            it.airport?.apply {
                // run only switches the receiver to the adapter; binding is still the holder's
                // binding taken above.
                this@HomeRecentAdapter.run {
                    binding.run {
                        txtHomeRecentTitle.text = "Airport Transfer"
                        txtHomeRecentTitle.show()
                        txtHomeRecentBody.hide()
                        txtHomeRecentAddress.hide()
                        txtBtOrigin.hide()
                        txtBtDestination.hide()
                        ivBtType.hide()
                        groupDestination.hide()

                        val startDate =
                            this@apply.startDate
                        val convert = startDate?.toNewFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "dd MMM yyyy"
                        )
                        // The 64 is in pixels, not dp; the other branches set the padding back to 0.
                        txtHomeRecentDate.setPadding(0, 64, 0, 0)
                        txtHomeRecentDate.text =
                            "$convert | ${this@apply.pickupTime}"
                        // These stay empty for any packageType other than TO or FROM, leaving only
                        // the bold labels.
                        var destination = ""
                        var from = ""
                        // TO goes from the customer address to the airport; FROM swaps the two.
                        when (this@apply.packageType) {
                            "TO" -> {
                                destination = this@apply.airportName.orDefault("")
                                from = this@apply.address.orDefault("")
                            }
                            "FROM" -> {
                                destination = this@apply.address.orDefault("")
                                from = this@apply.airportName.orDefault("")
                            }
                        }
                        // Only the label is bold; the place name after it is plain text.
                        val spannableFrom = SpannableStringBuilder()
                            .bold { append("Dari : ") }
                            .append(from).toSpanned().toSpannable()
                        val spannable = SpannableStringBuilder()
                            .bold { append("Ke : ") }
                            .append(destination).toSpanned()
                        // The view named for the destination carries the Dari (from) line, and the
                        // one named To carries the Ke line.
                        txtRecentItemDestination.run {
                            text = spannableFrom
                            show()
                        }
                        txtRecentItemTo.run {
                            text = spannable
                            show()
                        }
                    }
                }
            }
            // Bus and travel block: the route row of origin, icon and destination replaces the
            // title and the two airport lines.
            it.dorreRo?.apply {
                binding.run {
                    txtHomeRecentAddress.hide()
                    txtRecentItemDestination.hide()
                    txtRecentItemTo.hide()
                    txtHomeRecentTitle.hide()
                    txtBtOrigin.show()
                    txtBtDestination.show()
                    ivBtType.show()
                    groupDestination.show()
                    // A return trip date selects the route icon, otherwise the one-way icon; both
                    // cases show the departure leg's from and to.
                    this@apply.trip?.returnTrip?.tripDate?.let {
                        txtBtOrigin.text = this@apply.trip?.departure?.from ?: ""
                        txtBtDestination.text = this@apply.trip?.departure?.to ?: ""
                        // Glide loads the drawable resource into ivBtType and shows the fallback
                        // drawable if loading fails.
                        Glide.with(root.context).asDrawable()
                            .error(R.drawable.ic_bus_trevel_reset)
                            .load(R.drawable.ic_route).into(ivBtType)
                    } ?: run {
                        txtBtOrigin.text = this@apply.trip?.departure?.from ?: ""
                        txtBtDestination.text = this@apply.trip?.departure?.to ?: ""
                        Glide.with(root.context).asDrawable()
                            .error(R.drawable.ic_bus_trevel_reset)
                            .load(R.drawable.ic_one_way).into(ivBtType)
                    }
                    txtHomeRecentBody.text = "Bus & Travel"
                    txtHomeRecentBody.show()


                    // Unlike the other blocks, this uses toNewFormatWithTimeZone with true; a
                    // missing departure date gives empty text.
                    val departureDate =
                        this@apply.trip?.departure?.tripDate?.toNewFormatWithTimeZone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "dd MMM yyyy",
                            true
                        ) ?: ""
                    // With a return date the line reads departure & return; without one, only the
                    // departure date shows.
                    val returnDate =
                        if (this@apply.trip?.returnTrip?.tripDate == null) "" else " & ${this@apply.trip?.returnTrip?.tripDate?.toNewFormatWithTimeZone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "dd MMM yyyy",
                            true
                        )}"
                    txtHomeRecentDate.setPadding(0, 0, 0, 0)
                    txtHomeRecentDate.text = "$departureDate$returnDate"


                    val way =
                        if (this@apply.trip?.returnTrip?.tripDate == null) "" else "| Pulang - Pergi"

                    txtHomeRecentAddress.run {
                        // The address view is reused for the passenger line: the count, the
                        // localized passenger word, then the round-trip marker when there is a
                        // return date.
                        text = "${this@apply.passengerCount} ${context.getString(R.string.passenger)} $way"
                        show()
                    }
                }
            }
            // The listener captures the item bound now and reads the adapter's location at the
            // time of the click, so a later change to location is passed on.
            holder.itemView.setOnClickListener(HomeClickListener(0, it, this@HomeRecentAdapter))
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout; inflating with attachToParent false
     * leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HomeRecentViewHolder(
            HomeRecentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the generated binding so binding code can reach the row's views directly.
     */
    inner class HomeRecentViewHolder(val binding: HomeRecentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
