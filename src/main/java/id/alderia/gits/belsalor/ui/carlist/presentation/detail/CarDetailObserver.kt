/*
 * Renders the airport car detail result onto the detail screen and copies parts of it into the
 * view model. On success it stores the stock, total price, rental id and rental name in
 * CarDetailVM fields, which the increment, decrement and review handlers in CarDetailBindings read
 * later. It also requests the rental's terms. It then fills the text, count, price, facility and
 * transmission views, enables the continue button and loads the image pager. On error it shows the
 * state message as a toast, and other states change nothing.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import utils.StringUtils
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.api.model.belsalor.CarDetailAirportResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.util.UIState
import rating.toRatingStatus

/**
 * T exists only to satisfy Observer. onChanged casts every value to UIState, so any other value
 * throws ClassCastException.
 */
class CarDetailObserver<T>(
    private val fragment: Fragment,
    private val viewModel: CarDetailVM,
    private val binding: AirportCarDetailFragmentBinding,
) : Observer<T> {

    override fun onChanged(t: T) {
        val state = t as UIState<CarDetailAirportResponse.CarDetailResult>
        when (state.status) {
            UIState.Status.SUCCESS -> {
                state.data?.let { data ->
                    viewModel.pendingCount = StringUtils.intOrZero(data.stock)
                    // The +/- handlers show count times this value, e.g. 2 × 150000 = 300000. A
                    // null totalPrice leaves the previous lastDistance in place.
                    data.totalPrice?.let { price ->
                        viewModel.lastDistance = price.toDouble()
                    }

                    // openReviews opens the review sheet only once this id is stored.
                    data.rentalId?.let { id ->
                        viewModel.lastTime = id
                        viewModel.getAirportTerms(id)
                    }

                    // Stored as lastDate and passed to the review sheet as the rental name.
                    data.rentalName?.let { name ->
                        viewModel.lastDate = name
                    }

                    // setup initial UI
                    binding.apply {
                        txtCarName.text = data.carName
                        ("${data.yearMin} - ${data.yearMax}").also { txtCarYear.text = it }
                        txtRentName.text = data.rentalName
                        // The rating bar needs a Float, so a null rating shows zero stars.
                        ratingCar.rating = data.rentalRating?.toFloat() ?: 0f

                        txtRating.text = fragment.getString(R.string.detail_rating_place_holder, StringUtils.decimalOrZero(data.rentalRating).toString())
                        txtRatingStatus.text = StringUtils.decimalOrZero(data.rentalRating).toDouble().toRatingStatus(fragment)

                        txtCarTotalPassenger.text =
                            fragment.getString(R.string.detail_total_passenger_place_holder, StringUtils.intOrZero(data.seat).toString())

                        txtCarTotalBag.text =
                            fragment.getString(R.string.detail_total_bag_place_holder, StringUtils.intOrZero(data.suitcase).toString())

                        txtCarBorrowCount.text = fragment.getString(R.string.text_detail_borrow_count, StringUtils.intOrZero(data.numOrder).toString())

                        val pendingCountUpcast = StringUtils.intOrZero(data.stock)

                        // With no stock, the count field is forced to 0, which
                        // BookCarClickListener then rejects with its zero-count alert. Otherwise
                        // the field keeps its current value.
                        if (pendingCountUpcast == 0) {
                            tvTotalCar.text = fragment.getString(R.string.text_zero_available)
                            etNumberOfCars.setText(StringUtils.toEditable("0"))
                        } else {
                            tvTotalCar.text = fragment.getString(R.string.total_car_place_holder, pendingCountUpcast.toString())
                        }

                        tvSisaKendaraan.apply {
                            text = fragment.getString(R.string.sisa_kendaraan_place_holder, pendingCountUpcast.toString())
                            // Made visible at 5 cars or fewer. With 6 or more, its visibility is
                            // left as it was.
                            if (pendingCountUpcast <= 5) {
                                show()
                            }
                        }

                        tvTotalPayment.text = data.totalPrice.toRupiahFormat()

                        // Null or empty facilities leave the text blank. Facilities A and B give
                        // "(" plus the localized "including" word, then "A, B)".
                        txtPkgDesc.text = if (data.facility.isNullOrEmpty()) ""
                        else (StringBuilder("(")).append(fragment.getString(R.string.including)).append(" ")
                            .append(data.facility?.joinToString(", ") { facility -> facility.name.orEmpty() })
                            .append(")").toString()

                        // Transmission
                        val transmission = data.transmission
                        if (transmission != null) {
                            // More than one transmission shows the combined label and exactly one
                            // shows that value. Null or empty leaves the previous text.
                            if (transmission.isNotEmpty() && transmission.size > 1) {
                                txtCarTransmission.text = "AT/Manual"
                            } else if (transmission.isNotEmpty()) {
                                val currentPos = transmission[0]
                                txtCarTransmission.text = currentPos
                            }
                        }
                        // Enabled only after the data above has been rendered.
                        lanjutkan.enableButton()

                        // Each successful result sets a new adapter and attaches a new mediator.
                        // The empty tab callback gives tabs no text or icon, and a null image list
                        // leaves the pager as it was.
                        if (data.carImage != null) {
                            val adapter = CarImagesAdapter(fragment, data.carImage!!)
                            viewPagerCarImage.adapter = adapter
                            TabLayoutMediator(indicator, viewPagerCarImage) { _, _ ->
                            }.attach()
                        }
                    }
                }
            }
            UIState.Status.ERROR ->
                fragment.showToast(state.message)
            else -> {
            }
        }
    }
}
