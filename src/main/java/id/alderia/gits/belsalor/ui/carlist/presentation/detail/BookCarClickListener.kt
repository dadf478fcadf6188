/*
 * Handles the tap that moves from the airport car detail screen to booking. It rejects a zero car
 * count and sends a pre-booking analytics event built from the view model's current car detail
 * state. It then builds an AirportTrip from that state and the CarDetailParam. The trip goes one
 * of three ways: to a bottom sheet's trip listener when the shared CarDetailBindings.isBottomSheet
 * flag is set, to the car list when a second trip is pending, or otherwise to the booking detail
 * activity. It only reads what carDetailState already holds and starts no request.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import utils.StringUtils
import holder.BottomSheetHolder
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.showToast
import java.util.Locale

/**
 * CarDetailBindings.setupClickListeners passes the same binding as both binding and viewBinding,
 * so the count checked first and the count parsed for the trip come from one field.
 */
class BookCarClickListener(
    private val binding: AirportCarDetailFragmentBinding,
    private val fragment: Fragment,
    private val viewModel: CarDetailVM,
    private val carDetailParam: CarDetailParam,
    private val viewBinding: AirportCarDetailFragmentBinding,
    private val returnTrip: Boolean,
    private val bottomSheetHolder: BottomSheetHolder?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // An empty or non-numeric field counts as zero, so it gets the same alert as the zero
        // case.
        if ((binding.etNumberOfCars.text.toString().toIntOrNull() ?: 0) == 0) {
            fragment.showToast(fragment.getString(R.string.txt_zero_car_number_alert))
        } else {
            // Reads the latest value of carDetailState. With no data loaded, discount falls back
            // to 0 and price to 0.0, and the analytics event is still sent.
            val response = viewModel.carDetailState.value?.data
            val discount = response?.discount.orZero()
            // price.toLong() below truncates, so a total of 150000.9 is tracked as 150000.
            val price = StringUtils.toDoubleOrDefault(0.0, response?.totalPrice)

            // Analytics
            AnalyticsTracker.trackPreBooking(
                fragment.requireContext(),
                "airport_transfer",
                1,
                carDetailParam.date,
                carDetailParam.date,
                carDetailParam.time,
                carDetailParam.address,
                "",
                0,
                price.toLong(),
                discount,
                response?.carName ?: "",
                response?.carName.orEmpty(),
                "",
                response?.rentalName.orEmpty(),
                response?.carImage?.firstOrNull() ?: ""
            )

            // Analytics has already been sent here. If the state or its data is null, the tap ends
            // with no navigation.
            viewModel.carDetailState.value?.let { state ->
                val numberOfCars = Integer.parseInt(viewBinding.etNumberOfCars.text.toString())
                state.data?.let {
                    // backTrip is 1 for a return trip and 2 otherwise.
                    val i = if (returnTrip) 1 else 2
                    // Locale.ROOT keeps the upper-cased typeSearch the same whatever the device
                    // language.
                    val tripData = AirportTrip(
                        backTrip = i,
                        carID = it.carId,
                        carName = it.carName,
                        totalCar = numberOfCars,
                        typeSearch = carDetailParam.type.uppercase(
                            Locale.ROOT
                        ),
                        pickupLatitude = carDetailParam.latitude,
                        pickupLongitude = carDetailParam.longitude,
                        timeHuman = carDetailParam.time,
                        pickupAddress = carDetailParam.address,
                        airportId = carDetailParam.airportId,
                        airportName = carDetailParam.airportName,
                        date = carDetailParam.date,
                        pickupTime = carDetailParam.time,
                        rentalName = it.rentalName,
                        distance = carDetailParam.distance
                    )

                    // isBottomSheet lives on the CarDetailBindings object, not on this screen, so
                    // it holds whatever value was last set there. If the holder, sheet or listener
                    // is null, the tap does nothing.
                    if (CarDetailBindings.isBottomSheet) {
                        bottomSheetHolder?.sheet?.let { sheet ->
                            sheet.tripSelectedListener?.let { listener ->
                                sheet.dismiss()
                                // The sheet is dismissed before the listener receives the trip.
                                listener.invoke(tripData)
                            }
                        }
                    } else if (carDetailParam.secondTripData.isNotNull()) {
                        // secondTripData goes in as both the first and third argument of the car
                        // list action, with this trip between them.
                        val navController = fragment.findNavController()
                        val target =
                            CarDetailFragmentDirections.actionCarDetailFragmentToCarListFragment(
                            carDetailParam.secondTripData!!,
                            tripData,
                            carDetailParam.secondTripData
                        )
                        // The last branch opens the booking detail screen by class name through
                        // navigationModule. The cast requires the host activity to be an
                        // BelsaLorActivity.
                        navController.navigate(target)
                    } else {
                        (fragment.requireActivity() as BelsaLorActivity).navigationModule(
                            "id.alderia.gits",
                            "checkout.main.BookingDetailActivity",
                            false,
                            0
                        ) {
                            // The checkout form reads the booking type and the trip under "booking_type"
                            // and "trip", as FirstTripBookingDetailNavigation fills them.
                            putExtra("is_return_trip", returnTrip)
                            FirstTripBookingDetailNavigation(true, tripData).invoke(this)
                        }
                    }
                }
            }
        }
    }
}
