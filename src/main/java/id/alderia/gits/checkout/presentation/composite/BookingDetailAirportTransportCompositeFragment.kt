/*
 * Drives the airport-transfer part of the booking detail screen. It takes location, date and
 * airline choices from pickers and dialogs and writes them into the trip entries held in the view
 * model's tripsByKey map under "trip" and "secondTrip". After each change it asks the view model
 * for a new transaction preview. The preview observer fills the price rows and voucher row, and
 * stores the total in selectedTime, which is later passed to payment. submitBooking validates the
 * form, builds the cart request and launches cart creation; the cart observer then goes to payment
 * when isFirstLoad was true, or to the cart otherwise. The launchers are registered while this
 * object is built, and observeState must be called with a lifecycle owner before any state reaches
 * the views.
 */
package id.alderia.gits.checkout.presentation.composite

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import contract.LocationPickerContract
import id.alderia.gits.extensions.orDefault
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.belsalor.AirportTransactionPreviewResponseV2
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.checkout.data.request.CartRequestBodyV2
import id.alderia.gits.checkout.data.response.AirlineResponse
import id.alderia.gits.checkout.data.response.CartResponseV2
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding
import id.alderia.gits.checkout.presentation.BookingDetailFragment
import id.alderia.gits.checkout.presentation.dialog.BookingDetailChangeDateDialog
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.alerter.Alerter
import id.alderia.gits.ui.util.UIState
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Has no lifecycle of its own; it borrows the host fragment for context, navigation, progress and
 * toasts, and the binding for every view it touches.
 */
class BookingDetailAirportTransportCompositeFragment(
    val fragment: BookingDetailFragment,
    val viewModel: BookingDetailAirportTransportCompositeViewModel,
    val binding: FragmentBookingDetailBinding
) {

    /**
     * These property initializers call registerForActivityResult, which AndroidX only accepts
     * before the host fragment is created, so this object must be built during the fragment's
     * initialization or onCreate. All four launchers use LocationPickerContract(3) and differ only
     * in callback class and the 0 or 1 passed to it.
     */
    val pickupLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        fragment.registerForActivityResult(LocationPickerContract(3), PickupResultCallback(this, 0))
    val destinationLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        fragment.registerForActivityResult(
            LocationPickerContract(3),
            DestinationResultCallback(this, 0)
        )

    /**
     * Same contracts as above, with 1 given to the callbacks instead of 0.
     */
    val secondPickupLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        fragment.registerForActivityResult(LocationPickerContract(3), PickupResultCallback(this, 1))
    val secondDestinationLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        fragment.registerForActivityResult(
            LocationPickerContract(3),
            DestinationResultCallback(this, 1)
        )

    /**
     * The Boolean travels under the key isSecondTrip. observeState reads an airline choice back
     * from the saved-state key "airline", and the Boolean in that pair picks the section to fill.
     */
    fun navigateToAirline(isSecondTrip: Boolean) {
        // Navigation action to the airline picker
        fragment.controller?.navigate(
            2131361877,
            Bundle().apply { putBoolean("isSecondTrip", isSecondTrip) }
        )
    }

    /**
     * Stores a picked location as the trip's airport. normalizeTypeSearch turns "TO_AIRPORT" into
     * "TO". For a trip whose typeSearch is "TO", the airport is the destination, so the
     * destination label gets the name; otherwise the name goes into the location label. The name
     * and id are saved on the trip, then a new preview is requested so prices follow the change.
     */
    fun applyDestinationResult(location: LocationPickerResult?, isSecondTrip: Boolean) {
        // A null result means no location was picked; nothing changes and no preview is fetched.
        if (location == null) return
        val key = if (isSecondTrip) "secondTrip" else "trip"
        val trip = viewModel.tripsByKey[key]
        // With no trip under the key, typeSearch reads as null, which never equals "TO". The false
        // branch then still updates the labels, while the trip writes below do nothing.
        val isToAirport = trip?.typeSearch == normalizeTypeSearch("TO_AIRPORT")
        when (isToAirport) {
            true -> {
                if (isSecondTrip) {
                    binding.bookingInfoLayout.bookingDestination2.text = location.name
                } else {
                    binding.bookingInfoLayout.bookingDestination.text = location.name
                }
            }

            false -> {
                if (isSecondTrip) {
                    binding.bookingInfoLayout.bookingLocation2.text = location.name
                } else {
                    binding.bookingInfoLayout.bookingLocation.text = location.name
                }
            }
        }
        trip?.airportName = location.name
        trip?.airportId = location.id
        viewModel.fetchTransactionPreview()
    }

    /**
     * Mirrors applyDestinationResult: the address fills the side that is not the airport. A
     * to-airport trip shows it as the location; any other trip shows it as the destination.
     * Latitude, longitude and address become the trip's pickup point before the preview is
     * refetched.
     */
    fun applyPickupResult(location: LocationPickerResult?, isSecondTrip: Boolean) {
        // A null result leaves both the labels and the trip unchanged.
        if (location == null) return
        val key = if (isSecondTrip) "secondTrip" else "trip"
        val trip = viewModel.tripsByKey[key]
        val isToAirport = trip?.typeSearch == normalizeTypeSearch("TO_AIRPORT")
        when (isToAirport) {
            true -> {
                if (isSecondTrip) {
                    binding.bookingInfoLayout.bookingLocation2.text = location.address
                } else {
                    binding.bookingInfoLayout.bookingLocation.text = location.address
                }
            }

            false -> {
                if (isSecondTrip) {
                    binding.bookingInfoLayout.bookingDestination2.text = location.address
                } else {
                    binding.bookingInfoLayout.bookingDestination.text = location.address
                }
            }
        }
        trip?.pickupLatitude = location.latitude
        trip?.pickupLongitude = location.longitude
        trip?.pickupAddress = location.address

        viewModel.fetchTransactionPreview()
    }

    /**
     * Opens the date-and-time dialog seeded with the trip's current date and pickup time. The
     * third argument is passed as null.
     */
    fun showChangeDateDialog(isSecondTrip: Boolean) {
        val key = if (isSecondTrip) "secondTrip" else "trip"
        val title = fragment.getString(id.alderia.gits.common.R.string.title_pickup_time)
        val trip = viewModel.tripsByKey[key]
        val dialog = BookingDetailChangeDateDialog.newInstance(
            title,
            trip?.date,
            null,
            trip?.pickupTime
        )
        // The callback looks the trip up again by key instead of reusing the one read above, so it
        // writes into whatever entry the map holds when the user confirms. The same time string
        // goes into both timeHuman and pickupTime.
        dialog.callback = { startDate, _, time ->
            viewModel.tripsByKey[key]?.timeHuman = time
            viewModel.tripsByKey[key]?.date = startDate
            viewModel.tripsByKey[key]?.pickupTime = time
            val formattedDate = startDate.toNewFormat("yyyy-MM-dd", "dd MMMM yyyy")
            if (isSecondTrip) {
                // The label joins the reformatted date (a year-month-day string turned into day,
                // full month name, year) and the time with a bar.
                binding.bookingInfoLayout.bookingDateTime2.text = "$formattedDate | $time"
            } else {
                binding.bookingInfoLayout.bookingDateTime.text = "$formattedDate | $time"
            }
            viewModel.fetchTransactionPreview()
        }
        // Shown on the parent fragment manager with no tag.
        dialog.show(fragment.parentFragmentManager, null)
    }

    /**
     * Switches the voucher row between two states. Null means no promo: the row invites entry, the
     * request's promo code is cleared and the preview is refetched. Any other value is display
     * text, such as "10%" from observeState, shown through the promo_used string with a delete
     * icon. The non-null branch does not refetch.
     */
    fun updateVoucher(promoCode: String?) {
        binding.addVoucher.apply {
            when (promoCode) {
                null -> {
                    txtVoucher.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.requireContext(), id.alderia.gits.ui.R.drawable.ic_voucher
                        ), null,
                        ContextCompat.getDrawable(
                            fragment.requireContext(), id.alderia.gits.ui.R.drawable.ic_arrow
                        ), null
                    )
                    txtVoucher.text = fragment.getString(id.alderia.gits.common.R.string.apply_promo_code)
                    txtVoucher.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(), id.alderia.gits.ui.R.color.neutral02
                            )
                        )
                    )
                    txtVoucher.setBackgroundResource(id.alderia.gits.ui.R.drawable.background_frame_white)
                    // Inside binding.addVoucher.apply, plain this is the voucher binding. So the
                    // click listener gets the composite named explicitly, while VoucherClickAction
                    // gets the voucher binding.
                    txtVoucher.setOnClickListener(
                        AirportTransportClickListener(this@BookingDetailAirportTransportCompositeFragment, 0)
                    )
                    txtVoucher.setOnTouchListener(VoucherClickAction(this, txtVoucher))

                    // Clearing the code before fetching makes the next preview priced without any
                    // promo.
                    viewModel.apply {
                        previewRequest.promoCode = null
                        fetchTransactionPreview()
                    }
                }

                else -> {
                    txtVoucher.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.requireContext(), id.alderia.gits.ui.R.drawable.ic_voucher
                        ), null,
                        ContextCompat.getDrawable(
                            fragment.requireContext(), id.alderia.gits.ui.R.drawable.ic_delete
                        ), null
                    )
                    txtVoucher.text = fragment.getString(id.alderia.gits.common.R.string.promo_used, promoCode.orDefault())
                    txtVoucher.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(), id.alderia.gits.ui.R.color.primary02Light
                            )
                        )
                    )
                    txtVoucher.setBackgroundResource(id.alderia.gits.ui.R.drawable.background_frame_blue)
                    // Once a promo is shown, clicks no longer open entry; touches go to
                    // AirportTransportClickAction instead.
                    txtVoucher.setOnClickListener(null)
                    txtVoucher.setOnTouchListener(
                        AirportTransportClickAction(this@BookingDetailAirportTransportCompositeFragment, txtVoucher)
                    )
                }
            }
        }
    }

    /**
     * Validates the form and starts cart creation. isFirstLoad is stored first because the cart
     * observer reads it to choose between payment and the cart. Each failed check shows one alert
     * and stops. The second flight section is checked before the first, so its error wins when
     * both are incomplete.
     */
    fun submitBooking(isFirstLoad: Boolean) {
        val root = binding
        val note = root.noteLayout.additionalNote.text.toString()
        val flightContactDetails = root.contactDetailLayout
        val vm = viewModel

        vm.isFirstLoad = isFirstLoad
        var errMsg = false
        // Contact fields are checked only for round trips, through the view model's flightMapper.
        // A true result from validate marks the contact as invalid.
        if (vm.isRoundTrip) {
            val contactNamePattern = flightContactDetails.changeContactName.text.toString()
            val contactEmailPattern = flightContactDetails.changeContactEmail.text.toString()
            val contactPhonePattern = flightContactDetails.changeContactPhone.text.toString()

            val inputParams = vm.flightMapper.apply {
                name = contactNamePattern
                email = contactEmailPattern
                phone = contactPhonePattern
            }

            errMsg = inputParams.validate()
        }

        if (errMsg) {
            showAlert(fragment.getString(id.alderia.gits.common.R.string.contact_detail_invalid))
        } else {
            val additionalNoteFound = binding.flightDetailLayout.airlineSection1.specialRequest.additionalNote
            val additionalNoteSecondFound = binding.flightDetailLayout.airlineSection2.specialRequest.additionalNote
            val section1 = binding.flightDetailLayout.airlineSection1
            val section2 = binding.flightDetailLayout.airlineSection2
            when {
                // The second airline section counts only while it is visible; then both its
                // airline and flight number must be non-empty.
                section2.root.isVisible && (section2.edtChooseAirline.text.toString().isEmpty()
                        || section2.edtInputFlightNo.text.toString()
                    .isEmpty()) -> showAlert(fragment.getString(id.alderia.gits.common.R.string.flight_detail_invalid))

                else -> {
                    if (section2.root.isVisible)
                        vm.secondFlightNo = section2.edtInputFlightNo.text.toString()

                    when {
                        section1.edtChooseAirline.text.toString().isEmpty() || section1.edtInputFlightNo.text.toString()
                            .isEmpty() -> showAlert(fragment.getString(id.alderia.gits.common.R.string.flight_detail_invalid))

                        else -> {
                            vm.flightNo = section1.edtInputFlightNo.text.toString()

                            // Round trips take contact data from the editable change fields; other
                            // trips use the contact detail fields.
                            val cartRentalSave = CartRequestBodyV2.CartRentalSave().apply {
                                isRoundTrip = vm.isRoundTrip
                                name = when (vm.isRoundTrip) {
                                    true -> flightContactDetails.changeContactName.text.toString().orDefault()
                                    else -> flightContactDetails.contactDetailName.text.toString().orDefault()
                                }
                                email = when (vm.isRoundTrip) {
                                    true -> flightContactDetails.changeContactEmail.text.toString().orDefault()
                                    else -> flightContactDetails.contactDetailEmail.text.toString().orDefault()
                                }

                                phone = when (vm.isRoundTrip) {
                                    // The code and number are joined after "+" is dropped, so
                                    // "+44" and "7000" give "447000". One-way numbers only lose
                                    // their "+".
                                    true -> flightContactDetails.run {
                                        textCode.text.toString().replace("+", "").orDefault() +
                                                changeContactPhone.text.toString().orDefault()
                                    }

                                    else -> flightContactDetails.contactDetailPhone.text.toString().replace("+", "").orDefault()
                                }
                                type = "airport_transfer"
                                // buildTrips receives the special-request notes of both airline
                                // sections, in section order.
                                tripAirport = vm.buildTrips(
                                    additionalNoteFound.text.toString(),
                                    additionalNoteSecondFound.text.toString()
                                )
                                // Reusing the preview's promo code keeps the cart on the code the
                                // last preview was priced with.
                                promoCode = vm.previewRequest.promoCode
                            }
                            vm.apply {
                                cartRequest.apply {
                                    type = "airport_transfer"
                                    this.cartRentalSave = cartRentalSave
                                }
                                // Setting loading before the launch lets the cart observer show
                                // progress before the request runs.
                                cartState.value = UIState.loading()
                                viewModelScope.launch(
                                    coroutineContextProvider.mainContext,
                                    block = BookingDetailAirportTransportCompositeViewModelCreateCartV2Closure2(vm)
                                )
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Shows an error-coloured banner with an empty title over the host activity.
     */
    fun showAlert(msg: String) {
        Alerter.create(fragment.requireActivity()).apply {
            setTitle("")
            setText(msg)
            setBackgroundColorRes(id.alderia.gits.ui.R.color.error)
            show()
        }
    }

    /**
     * Attaches three observers to the owner: preview results, cart results, and the airline choice
     * returned through the current back stack entry's saved state.
     */
    fun observeState(owner: LifecycleOwner) {
        viewModel.previewState.observe(owner) {
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    fragment.hideProgress()
                    // A null payload or null result skips every view update below.
                    val result = it.data as AirportTransactionPreviewResponseV2?
                    result?.result?.let { data ->
                        val total = data.totalPayment.orZero()
                        viewModel.apply {
                            // The cart observer later sends this total to payment as the amount.
                            selectedTime = total
                        }
                        when {
                            // A promo counts as applied only when its name and value are present
                            // and the response marks it valid.
                            data.promoName.isNotNull() && data.promoValue.isNotNull() && data.isPromoValid -> {
                                val promoValue = when {
                                    // Percent promos show the raw value with a sign, so 10 becomes
                                    // "10%"; other types are formatted as rupiah.
                                    data.promoType.equals("PERCENT", ignoreCase = true) -> "${data.promoValue}%"
                                    else -> data.promoValue.toRupiahFormat()
                                }
                                updateVoucher(promoValue)
                            }

                            // A code was sent but not accepted. The reason is toasted, and the
                            // code is cleared before updateVoucher(null) refetches, so the
                            // follow-up preview carries no code and ends in the last branch.
                            !viewModel.previewRequest.promoCode.isNullOrEmpty() -> {
                                fragment.showToast(data.promoReason.toString())
                                viewModel.previewRequest.promoCode = null
                                updateVoucher(null)
                            }

                            else -> Unit

                        }

                        val paymentBinding = binding.bookingPaymentLayout
                        val formattedTotal = data.totalPayment.toRupiahFormat()
                        paymentBinding.paymentLabelPrice.text = formattedTotal

                        // Response trips are matched to stored trips by position: index 0 to
                        // "trip", index 1 to "secondTrip".
                        val firstResponse = data.trip?.firstOrNull()
                        val firstTrip = viewModel.tripsByKey["trip"]

                        firstTrip?.let {
                            paymentBinding.paymentItemName.text =
                                buildCarDescription(it, firstResponse?.discount.orZero())
                            // fromHtml is needed because formatTripPrice may return strike and
                            // break tags.
                            paymentBinding.paymentItemPrice.text = Html.fromHtml(formatTripPrice(firstResponse))
                            binding.bookingInfoLayout.carType.text = firstTrip.carName.orDefault()
                        }

                        val secondTrip = viewModel.tripsByKey["secondTrip"]
                        val secondResponse = data.trip?.getOrNull(1)
                        // The second rows are made visible only when both the stored trip and its
                        // priced response exist.
                        if (secondTrip != null && secondResponse != null) {
                            paymentBinding.paymentItemName2.show()
                            paymentBinding.paymentItemPrice2.show()
                            paymentBinding.paymentItemName2.text =
                                buildCarDescription(secondTrip, secondResponse.discount.orZero())
                            paymentBinding.paymentItemPrice2.text = Html.fromHtml(formatTripPrice(secondResponse))
                            binding.bookingInfoLayout.carType2.text = secondTrip.carName.orDefault()
                        }

                        // hasPromo is true when promoName is null or blank. So the discount rows
                        // show only when a promo name is present, and the deduction text is set
                        // either way.
                        val hasPromo = data.promoName.isNullOrBlank()
                        paymentBinding.paymentDiscountLabel.isVisible = !hasPromo
                        paymentBinding.paymentDiscountPrice.isVisible = !hasPromo
                        paymentBinding.paymentDiscountPrice.text = "- ${data.promoDeduction.toRupiahFormat()}"

                    }
                }

                // A loading preview shows no progress here.
                UIState.Status.LOADING -> Unit
                else -> {
                    fragment.hideProgress()
                    fragment.showToast(it.message)
                    // The match is case-sensitive. An error message containing "promo" resets the
                    // voucher, which also clears the code and fetches again.
                    if (it.message.contains("promo")) {
                        updateVoucher(null)
                    }
                }
            }
        }

        viewModel.cartState.observe(owner) {
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    fragment.hideProgress()
                    val isFirstLoad = viewModel.isFirstLoad
                    // Preview and cart data for analytics are read from the view model held by
                    // fragment.bookingViewModel, not through the viewModel property. totalItem is
                    // fixed at 1, and only the first trip's discount and prices are reported.
                    val vm = fragment.bookingViewModel.airportTransportCompositeVM
                    val response = vm.previewState.value?.data as AirportTransactionPreviewResponseV2?
                    val firstData = response?.result?.trip?.firstOrNull()
                    val discount = firstData?.discount.orZero()
                    val totalItem = 1
                    val itemPrice = firstData?.rentalPrice.orZero()
                    val itemLocation = firstData?.rentalAmount.orZero()

                    when (isFirstLoad) {
                        true -> {
                            val bookingNo = (it.data as CartResponseV2?)?.result?.bookingNo
                            // With no booking number, the first-load path stops after hiding
                            // progress: no tracking and no navigation.
                            if (bookingNo != null) {
                                val cartBookingNo =
                                    (vm.cartState.value?.data as CartResponseV2?)?.result?.bookingNo.orEmpty()
                                AnalyticsTracker.trackBooking(
                                    fragment.requireContext(),
                                    "airport_transfer",
                                    totalItem,
                                    fragment.airportData?.date.orEmpty(),
                                    fragment.airportData?.date.orEmpty(),
                                    fragment.airportData?.pickupTime.orEmpty(),
                                    fragment.airportData?.pickupAddress.orEmpty(),
                                    "",
                                    0,
                                    itemPrice,
                                    discount,
                                    "",
                                    "",
                                    "",
                                    fragment.airportData?.rentalName.orEmpty(),
                                    "",
                                    itemLocation,
                                    vm.previewRequest.promoCode.orEmpty(),
                                    cartBookingNo
                                )
                                val totalPayment = this@BookingDetailAirportTransportCompositeFragment.viewModel.selectedTime
                                // The preview total kept in selectedTime becomes the payment
                                // amount, converted to Double.
                                fragment.navigateToPayment(bookingNo, totalPayment.toDouble(), "airport-transfer")
                            }
                        }

                        else -> {
                            AnalyticsTracker.trackAddToCart(
                                fragment.requireContext(),
                                "airport_transfer",
                                totalItem,
                                fragment.airportData?.date.orEmpty(),
                                fragment.airportData?.date.orEmpty(),
                                fragment.airportData?.pickupTime.orEmpty(),
                                fragment.airportData?.pickupAddress.orEmpty(),
                                "",
                                0,
                                itemPrice,
                                discount,
                                "",
                                "",
                                "",
                                fragment.airportData?.rentalName.orEmpty(),
                                "",
                                itemLocation
                            )
                            // When isFirstLoad was false, the add-to-cart event is tracked and the
                            // user goes to the cart screen instead of payment.
                            fragment.navigateToCart()
                        }
                    }
                }

                UIState.Status.LOADING -> fragment.showProgress()

                else -> {
                    fragment.hideProgress()
                    fragment.showToast(it.message)
                }
            }
        }
        // With no controller or current entry, the safe call skips this observer entirely. A true
        // Boolean in the pair fills the second airline section and secondAirlineData; false fills
        // the first section and airlineData.
        fragment.controller?.currentBackStackEntry?.savedStateHandle.apply {
            this?.run {
                getLiveData<Pair<AirlineResponse.AirlineData, Boolean>>("airline").observe(owner) {
                    binding.flightDetailLayout.apply {
                        when (it.second) {
                            true -> {
                                airlineSection2.edtChooseAirline.setText(it.first.name)
                                viewModel.secondAirlineData = it.first
                            }

                            else -> {
                                airlineSection1.edtChooseAirline.setText(it.first.name)
                                viewModel.airlineData = it.first
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the item label. For example, discount 15 and totalCar 2 give "<car name> (2
     * <value_car_item text>)  - Off 15 %", with two spaces before the dash. Discount 0 leaves a
     * trailing space, and a null car name shows as "-".
     */
    fun buildCarDescription(trip: AirportTrip, discount: Int): String {
        val firstDiscount = if (discount == 0) "" else " - Off $discount %"
        return "${trip.carName ?: "-"} (${trip.totalCar} ${fragment.getString(id.alderia.gits.common.R.string.value_car_item)}) $firstDiscount"
    }

    companion object {
        /**
         * Returns HTML for the price row. With a non-zero discount, the struck-through rentalPrice
         * sits above rentalAmount after a line break; otherwise only rentalAmount is shown. A null
         * trip gives "-".
         */
        @JvmStatic
        fun formatTripPrice(trip: AirportTrip?): String {
            if (trip == null) return "-"

            return if ((trip.discount.orZero()) != 0) {
                "<strike>${trip.rentalPrice?.toRupiahFormat().orDefault()}</strike>" +
                        "<br>${trip.rentalAmount?.toRupiahFormat().orDefault()}"
            } else {
                "${trip.rentalAmount?.toRupiahFormat().orDefault()}"
            }
        }

        /**
         * Lowercases, strips "_airport", then uppercases with Locale.ROOT so the result does not
         * depend on the device language. "TO_AIRPORT" becomes "TO" and "FROM_AIRPORT" becomes
         * "FROM". Only the lowercase suffix is removed, which is why lowercasing comes first.
         */
        @JvmStatic
        fun normalizeTypeSearch(type: String): String {
            return type.lowercase(Locale.ROOT).replace("_airport", "").uppercase(Locale.ROOT)
        }
    }
}
