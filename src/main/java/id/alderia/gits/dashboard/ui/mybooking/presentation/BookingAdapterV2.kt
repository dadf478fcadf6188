/*
 * Renders booking records in a RecyclerView, choosing a row layout from each record's feature
 * string, and shows a single placeholder row when there are no records. Each view holder reads one
 * nested section of the record (belsaLor, carRental or dorreRo) and fills text, image and a status
 * badge. Each holder also sends taps to the fragment's onBookingItemClick. Two lists are kept:
 * allBookings holds the last full set given to updateItems, while bookings holds the displayed
 * rows and is rewritten by setItems, updateItems and MyBookingFilter. Both setters redraw the
 * whole list and then pass the adapter's status to the fragment.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.EmptyMybookingItemBinding
import id.alderia.gits.dashboard.databinding.MybookingAirportItemBinding
import id.alderia.gits.dashboard.databinding.MybookingDorreRoItemBinding
import id.alderia.gits.dashboard.databinding.MybookingCarRentalItemBinding
import id.alderia.gits.dashboard.databinding.MybookingUnknownItemBinding
import id.alderia.gits.extensions.DateFormatter
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiah
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.extensions.widget.setPackageBooking
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.util.StatusOrder

/**
 * Each instance is bound to one status value, which chooses the empty-state text and is reported
 * to the fragment on every list update.
 */
class BookingAdapterV2(private val fragment: MyBookingPageFragment, val status: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    private var isFlagSet = false

    /**
     * Displayed rows, possibly a filtered subset of allBookings; adapter positions index into this
     * list.
     */
    val bookings = ArrayList<MyBookingListResponse.MyBookingData>()
    /**
     * Search source for MyBookingFilter; only updateItems refills it, and setItems leaves it as it
     * was.
     */
    val allBookings = ArrayList<MyBookingListResponse.MyBookingData>()

    /**
     * Created on first use, which is the first bus_travel row bound.
     */
    private val customFormatter by lazy { DateFormatter() }

    fun setFlagUpdateTabStatus(flag: Boolean) {
        isFlagSet = flag
    }

    /** Shows "name (phone)" without empty parentheses, only when there is something to show. */
    private fun showDriverInfo(view: TextView, detail: MyBookingListResponse.BelsaLorDetail) {
        // Worked cases: name "X" and null phone gives "X ()", then "X "; both null gives " ()",
        // then " ", which trims to empty and is hidden.
        val driver = "${detail.driverName.orEmpty()} (${detail.driverPhone.orEmpty()})".replace("()", "")
        // When there is nothing to show, the view is cleared and hidden.
        if (driver.trim().isNotEmpty()) {
            view.text = driver
            view.show()
        } else {
            view.text = ""
            view.visibility = View.GONE
        }
    }

    /**
     * Shared bind contract, so onBindViewHolder can cast any non-empty holder and call bind on it.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: MyBookingListResponse.MyBookingData)
    }

    inner class BelsaLorViewHolder(private val binding: MybookingAirportItemBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: MyBookingListResponse.MyBookingData) {
            // When belsaLor is null, nothing in this row is bound.
            data.belsaLor?.let { belsaLor ->
                binding.type.text = data.feature?.replace("_", " ")?.capitalizeWords()
                binding.price.text = data.totalPayment?.toRupiahFormat()
                binding.imageView.load(belsaLor.carImage, R.drawable.bg_donbosco)
                binding.name.text = belsaLor.carName
                binding.bookingNoValue.text = data.bookingNo
                val orderStatus = data.orderStatus.orEmpty()
                // Null orderStatus is looked up as an empty id; the result's text is a string
                // resource for the label and its color is a colour resource used to tint the
                // badge.
                val status = StatusOrder.fromId(orderStatus)
                binding.status.text = binding.root.context.getString(status.text)
                binding.status.background.setTint(
                    binding.root.context.resources.getColor(
                        status.color
                    )
                )
                // The first detail entry fills the first trip block.
                belsaLor.detail?.firstOrNull()?.let {
                    binding.rent1.text =
                        "${it.rentalName} | ${it.countCar} ${binding.root.context.getString(R.string.car_count)}"
                    binding.address1.text = it.pickupAddress
                    showDriverInfo(binding.driver1, it)
                    binding.date1.text =
                        "${it.date?.toNewFormat("dd MMMM yyyy", "EEEE, dd MMMM yyyy", true)} | ${it.pickupTime}"
                }
                // Hidden first because holders are recycled, so a one-trip row would otherwise
                // keep the second block of an earlier two-trip row.
                binding.laySecondtrip.visibility = View.GONE
                belsaLor.detail?.let {
                    // Only the last entry becomes the second trip, so with three entries the
                    // middle one is not shown.
                    if (it.size > 1) {
                        it.lastOrNull()?.let {
                            binding.rent2.text =
                                "${it.rentalName} | ${it.countCar} ${binding.root.context.getString(R.string.car_count)}"
                            binding.address2.text = it.pickupAddress
                            showDriverInfo(binding.driver2, it)
                            binding.date2.text =
                                "${it.date?.toNewFormat("dd MMMM yyyy", "EEEE, dd MMMM yyyy", true)} | ${it.pickupTime}"
                            binding.laySecondtrip.show()
                        }
                    }
                }
                // Set on every bind so the click carries this row's data and status, not those of
                // a row the holder showed before.
                binding.myBookingItem.setOnClickListener {
                    fragment.onBookingItemClick(data, status)
                }
            }
        }
    }

    inner class CarRentalViewHolder(private val binding: MybookingCarRentalItemBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: MyBookingListResponse.MyBookingData) {
            data.carRental?.let { carRental ->
                binding.type.text = data.feature?.replace("_", " ")?.capitalizeWords()
                binding.price.text = data.totalPayment.toRupiah()
                Glide.with(binding.root.context).load(carRental.carImage).into(binding.imageView)
                binding.imageView.load(carRental.carImage, R.drawable.bg_donbosco)
                binding.name.text = carRental.carName
                binding.bookingNoValue.text = data.bookingNo
                binding.rent.text =
                    carRental.rentalName.plus(" - ").plus(carRental.rentalRegency)
                binding.packet.setPackageBooking(
                    carRental.bookingPreference,
                    carRental.bookingPackage,
                    carRental.bookingDuration
                )
                // Only selfPickup exactly true picks the self-pickup string; false or null use the
                // pickup string, and both embed pickupAddress.
                binding.pickupAddress.text =
                    if (data.selfPickup == true) binding.root.context.getString(
                        R.string.label_format_self_pickup_3,
                        carRental.pickupAddress
                    ) else binding.root.context.getString(
                        R.string.label_format_pickup_3,
                        carRental.pickupAddress
                    )
                // If formatting throws, the raw startDate (or empty) is shown instead, so a
                // malformed date does not abort the bind.
                val date = try {
                    carRental.startDate?.toNewFormat("yyyy-MM-dd", "EEEE, dd MMMM yyyy", true)
                        .orEmpty()
                } catch (e: Exception) {
                    carRental.startDate.orEmpty()
                }
                binding.date.text = "$date | ${carRental.pickupTime}"
                val orderStatus = data.orderStatus.orEmpty()
                val status = StatusOrder.fromId(orderStatus)
                binding.status.text = binding.root.context.getString(status.text)
                // Phone is appended as " (phone)" only with a name present; for example, name "X"
                // and phone "1" gives "X (1)", and no name gives empty text even when a phone
                // exists.
                binding.driver.text = if (carRental.driverName != null) {
                    carRental.driverName + (carRental.driverPhone?.let { " ($it)" } ?: "")
                } else ""
                binding.status.background.setTint(
                    binding.root.context.resources.getColor(
                        status.color
                    )
                )
                binding.myBookingItem.setOnClickListener {
                    fragment.onBookingItemClick(data, status)
                }
            }
        }
    }

    inner class DorreRoViewHolder(private val binding: MybookingDorreRoItemBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: MyBookingListResponse.MyBookingData) {
            data.dorreRo?.let { dorreRo ->
                binding.price.text = data.totalPayment?.toRupiahFormat()
                // With no departure, these views are left as they were.
                dorreRo.departure?.let { departure ->
                    binding.imageView.load(
                        departure.poImage.orEmpty(),
                        R.drawable.bg_donbosco
                    )
                    binding.name.text = departure.poName.orEmpty()
                    binding.vehicleType.text = "${departure.vehicleType.orEmpty()} ${departure.seatType.orEmpty()}"
                    binding.startCity.text = departure.fromCity.orEmpty()
                    binding.destinationCity.text = departure.toCity.orEmpty()
                    // A null datetime is formatted as an empty list.
                    binding.date1.text = customFormatter.format(departure.datetime ?: arrayListOf())
                }
                // Reset before each bind for the same recycling reason as the second trip block;
                // the return group is shown only when returnDorreRo is present.
                binding.groupReturn.visibility = View.GONE
                dorreRo.returnDorreRo?.let { returnDorreRo ->
                    binding.groupReturn.show()
                    binding.returnStartCity.text = returnDorreRo.fromCity.orEmpty()
                    binding.returnDestinationCity.text = returnDorreRo.toCity.orEmpty()
                    binding.date2.text = customFormatter.format(returnDorreRo.datetime ?: arrayListOf())
                }
                binding.bookingNoValue.text = data.bookingNo.orEmpty()
                binding.passenger.text = binding.root.context.getString(
                    R.string.passenger_count_format_2,
                    dorreRo.passengerNumb.toString().ifEmpty { "-" }
                )
                val orderStatus = data.orderStatus.orEmpty()
                val status = StatusOrder.fromId(orderStatus)
                binding.status.text = binding.root.context.getString(status.text)
                binding.status.background.setTint(
                    binding.root.context.resources.getColor(
                        status.color
                    )
                )
                binding.myBookingItem.setOnClickListener {
                    fragment.onBookingItemClick(data, status)
                }
            }
        }
    }

    /**
     * Rows with an unrecognised feature use this layout and bind nothing.
     */
    inner class UnknownViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(data: MyBookingListResponse.MyBookingData) {
        }
    }

    inner class EmptyViewHolder(private val binding: EmptyMybookingItemBinding) :
        BaseViewHolder(binding.root) {
        /**
         * onBindViewHolder never calls bind on this holder, so the message has to be set when it
         * is created.
         */
        init {
            showMessage()
        }

        override fun bind(data: MyBookingListResponse.MyBookingData) {
            showMessage()
        }

        private fun showMessage() {
            // A status other than "active" or "history" leaves the layout's own text in place.
            if (status.equals("active")) {
                binding.tvDescEmptyBooking.text =
                    binding.root.context.resources.getString(R.string.txt_active)
            } else if (status.equals("history")) {
                binding.tvDescEmptyBooking.text =
                    binding.root.context.resources.getString(R.string.txt_history)
            }
        }

    }

    /**
     * An empty list gives 0, which onCreateViewHolder sends to its else branch, the empty holder;
     * airport_transfer maps to 2, car_rental to 1, bus_travel to 3 and anything else to -1.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            bookings.isEmpty() -> 0
            bookings[position].feature == "airport_transfer" -> 2
            bookings[position].feature == "car_rental" -> 1
            bookings[position].feature == "bus_travel" -> 3
            else -> -1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            -1 -> UnknownViewHolder(
                MybookingUnknownItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
            1 -> CarRentalViewHolder(
                MybookingCarRentalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> BelsaLorViewHolder(
                MybookingAirportItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> DorreRoViewHolder(
                MybookingDorreRoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                EmptyMybookingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Reports one row for an empty list so the placeholder appears.
     */
    override fun getItemCount(): Int =
        if (bookings.isEmpty()) 1 else bookings.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skipped for the empty holder because bookings has no entry at position 0 then; every
        // other holder extends BaseViewHolder, so the cast holds.
        if (holder !is EmptyViewHolder) {
            val data = bookings[position]
            (holder as BaseViewHolder).bind(data)
        }
    }

    /**
     * Replaces only the displayed list, redraws it, then reports this adapter's status to the
     * fragment and stores it as tabStatus.
     */
    fun setItems(items: List<MyBookingListResponse.MyBookingData>) {
        bookings.clear()
        bookings.addAll(items)
        notifyDataSetChanged()

        fragment.controlTabStatus(status)
        fragment.tabStatus = status

    }

    /**
     * The parameter shadows the field, hence this.; both lists receive the same contents, which
     * also drops any active filter.
     */
    fun updateItems(bookings: List<MyBookingListResponse.MyBookingData>) {
        this.allBookings.clear()
        this.allBookings.addAll(bookings)

        this.bookings.clear()
        this.bookings.addAll(bookings)
        notifyDataSetChanged()
        fragment.controlTabStatus(status)
        fragment.tabStatus = status

    }

    override fun getFilter(): Filter = filter

    /**
     * One filter per adapter, returned by every getFilter call.
     */
    private val filter = MyBookingFilter(this)

    companion object
}

/**
 * Splits on single spaces and uppercases each word's first character, e.g. "airport transfer"
 * becomes "Airport Transfer".
 */
private fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.replaceFirstChar(Char::titlecase) }
