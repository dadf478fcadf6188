/*
 * Renders each bus route search result as a card. onBindViewHolder reads one SearchRoute per
 * position and fills in the operator, seat and vehicle type, times, trip duration, distance,
 * prices with any discount, facility icons, rating and two map links. Card taps go back to the
 * owner through onItemClick, and the map links use the given FragmentActivity. setLoadingFooter
 * only sends insert or remove notifications at the slot after the last route, and then records the
 * flag.
 */
package Z8

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.PritaDexItemBinding
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse.SearchRoute
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.extensions.toDurationFormat
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.trimTrailingZero
import app.util.date.parseDateWithOffset
import utils.loadImage
import utils.StringUtils
import utils.gone
import utils.setOpenMapsListener

class ListTravelAdapter(
    val fragment: FragmentActivity,
    val onItemClick: (SearchRoute) -> Unit
) : RecyclerView.Adapter<ListTravelAdapter.RouteViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. Callers fill it directly, and this
     * adapter sends no change notifications for it.
     */
    val routes = ArrayList<SearchRoute>()
    var loadingFooterVisible = false

    inner class RouteViewHolder(val binding: PritaDexItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The footer position is routes.size, so with 10 routes the insert or removal is announced at
     * index 10. The flag is stored after the notification.
     */
    fun setLoadingFooter(visible: Boolean) {
        val position = routes.size
        if (visible) {
            notifyItemInserted(position)
        } else {
            notifyItemRemoved(position)
        }
        loadingFooterVisible = visible
    }

    override fun getItemCount(): Int = routes.size

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        with(holder.binding) {
            val item = routes[position]

            travelName.text = item?.poName

            txtSeatType.text = item?.seatType

            txtTripReturnDate.text = item?.vehicleType
            // Both timestamps are parsed with the same UTC pattern and offset 0, so their
            // difference in milliseconds is the trip length.
            val arrivedMillis = (item?.arrivedDatetime ?: "").parseDateWithOffset(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                0L
            ).time

            val departureMillis = (item?.departureDatetime ?: "").parseDateWithOffset(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                0L
            ).time

            // Example: departure 08:00:00.000Z and arrival 11:30:00.000Z give 12,600,000 ms, which
            // toDurationFormat turns into the shown duration.
            val durationDatetime = arrivedMillis - departureMillis

            txtTripReturnDuration.text = durationDatetime.toDurationFormat()

            // If arrival is not after departure, both the duration and the end time are hidden.
            // INVISIBLE keeps their space, so the card layout does not shift.
            if (durationDatetime <= 0) {
                txtTripReturnDuration.visibility = View.INVISIBLE
                txtTripReturnTimeEnd.visibility = View.INVISIBLE
            } else {
                // Restored here because a recycled holder may still be INVISIBLE from an earlier
                // route.
                txtTripReturnDuration.visibility = View.VISIBLE
                txtTripReturnTimeEnd.visibility = View.VISIBLE
            }

            txtTripReturnPlaceStart.text = item?.fromPoiName

            txtTripReturnPlaceEnd.text = item?.toPoiName

            seatCount.text = root.context.getString(
                R.string.seat_left,
                (item?.seatLeft ?: 0).toString()
            )

            // Assigned rather than combined, so the original-price view always draws struck
            // through.
            txtRealPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // Distance is shown with two decimals, so 3.14159 becomes 3.14. The row is removed
            // with gone() when there is no distance.
            if (item?.distance.isNotNull()) {
                txtTripReturnAddressStart.text = root.context.getString(
                    R.string.distance_from_location,
                    "%.2f".format(item?.distance)
                )
                txtTripReturnAddressStart.show()
            } else {
                txtTripReturnAddressStart.gone()
            }

            // A discount applies only when the percentage is present and not 0.0. The pre-discount
            // price is then struck through next to the discounted price and a badge, so 10.0 shows
            // as 10.0%.
            if (item?.discountPercentage != null &&
                item?.discountPercentage != 0.0
            ) {
                // Missing prices become 0.0, and toLong truncates before rupiah formatting, so
                // 15000.75 is formatted as 15000.
                txtRealPrice.text = root.context.getString(
                    R.string.display_real_price,
                    StringUtils.doubleOrDefault(0.0, item?.priceBeforeDiscount).toLong().toRupiahFormat()
                )
                textPrice.text =
                    StringUtils.doubleOrDefault(0.0, item?.priceAfterDiscount).toLong().toRupiahFormat()
                txtDiscount.text = "${item?.discountPercentage}%"
                txtRealPrice.show()
                textPrice.visibility = View.VISIBLE
                txtDiscount.visibility = View.VISIBLE
            } else {
                textPrice.text =
                    StringUtils.doubleOrDefault(0.0, item?.priceBeforeDiscount).toLong().toRupiahFormat()
                txtRealPrice.visibility = View.GONE
                txtDiscount.visibility = View.GONE
            }

            textView7.text = "/" + root.context.getString(R.string.person)

            // Cleared first because a recycled holder still holds the previous route's icons;
            // without this they would pile up.
            facilityContainer.removeAllViews()

            for (facility in item?.facility.orEmpty()) {
                val imageView = ImageView(root.context)
                // LayoutParams takes pixels, so each icon is 40 by 40 pixels with an 8 pixel
                // bottom margin whatever the screen density.
                val layoutParams = LinearLayout.LayoutParams(40, 40)
                layoutParams.setMargins(0, 0, 0, 8)
                imageView.layoutParams = layoutParams
                imageView.loadImage(
                    facility.image ?: "",
                    2131100984
                )
                facilityContainer.addView(imageView)
            }

            // Departure and arrival are converted from the UTC pattern to hour and minute only,
            // such as 08:05.
            txtTripReturnTimeStart.text = StringUtils.stringOrDefault(item?.departureDatetime, "")
                .toNewFormatWithTimeZone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "HH:mm"
                )

            txtTripReturnTimeEnd.text = StringUtils.stringOrDefault(item?.arrivedDatetime, "")
                .toNewFormatWithTimeZone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "HH:mm"
                )

            txtLihatPeta.setOpenMapsListener(
                LatLong(
                    StringUtils.doubleOrDefault(0.0, item?.fromPoiLatitude),
                    StringUtils.doubleOrDefault(0.0, item?.fromPoiLongitude)
                ), fragment
            )

            txtTripReturnMapsEnd.setOpenMapsListener(
                LatLong(
                    StringUtils.doubleOrDefault(0.0, item?.toPoiLatitude),
                    StringUtils.doubleOrDefault(0.0, item?.toPoiLongitude)
                ), fragment
            )

            tvRating.text = "${item?.rating.toString().trimTrailingZero()}/5"

            // The listener captures this bind's item, so rebinding a recycled holder points taps
            // at the new route.
            root.setOnClickListener {
                onItemClick(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = PritaDexItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RouteViewHolder(binding)
    }
}
