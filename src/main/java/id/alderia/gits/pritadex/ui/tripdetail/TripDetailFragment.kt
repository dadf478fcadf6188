package id.alderia.gits.pritadex.ui.tripdetail

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import common.defaultIfNull
import common.disable
import common.launch
import formatting.toFormattedDate
import handlers.DualClickListener
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentTripDetailBinding
import id.alderia.gits.pritadex.databinding.ItemMultipleDatesBookBinding
import id.alderia.gits.pritadex.ui.PritaDexResultEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteInfoEntity
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.pritadex.ui.tripdetail.model.Passenger
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.checkout.databinding.ContentBookingVoucherBinding
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment
import listeners.BindingClickListener

class TripDetailFragment :
    BaseVMFragment<FragmentTripDetailBinding, TripDetailViewModel>() {

    /**
     * This is reset to 0.0 whenever the voucher is cleared.
     */
    var voucherDiscount = 0.0
    var isReturnTrip = false

    val tripDetailViewModel: TripDetailViewModel by viewModels { viewModelFactory }

    /**
     * Reads "result_data" from the arguments and yields null when it is absent. Every use below is
     * null-safe.
     */
    val resultData: PritaDexResultEntity? by lazy(
        TripDetailFragmentSpecialInlinedArgsDefaultClosure(this, "result_data", null)
    )
    val addOnServiceAdapter by lazy {
        AddOnAdapter(
            onAddOnToggled = TripDetailFragmentAddOnServiceAdapterClosure2x1(this),
            onInfoClicked = TripDetailFragmentAddOnServiceAdapterClosure2x2(this)
        )
    }
    var voucherCode = ""
    /**
     * This handler runs refreshRunnable; refreshIntervalMs sets the period of 5000 ms, which is 5
     * s.
     */
    val handler: Handler by lazy(TripDetailFragmentHandlerClosure2)
    val refreshIntervalMs = 5000L
    val refreshRunnable by lazy { PeriodicRunnable(this) }

    /**
     * The departure adapter treats the trip as seat-mapped when the departure route's seatMapId is
     * non-empty. A null id is read as empty.
     */
    val adapterDeparture by lazy {
        PassengerAdapter(
            isReturnTrip = false,
            isTripCompleteRoundTrip = resultData?.firstPoiInfo?.seatMapAvailable.defaultIfNull("").isNotEmpty()
        ).apply {
            onItemClick = TripDetailFragmentAdapterDepartureClosure2x1x1(this@TripDetailFragment)
            onEditClick = TripDetailFragmentAdapterDepartureClosure2x1x2(this@TripDetailFragment)
            onDeleteClick = TripDetailFragmentAdapterDepartureClosure2x1x3(this@TripDetailFragment)
            onDataChanged = TripDetailFragmentAdapterDepartureClosure2x1x4(this@TripDetailFragment, this)
        }
    }

    /**
     * The return adapter uses the return route's seatMapId by the same rule.
     */
    val adapterReturn by lazy {
        PassengerAdapter(
            isReturnTrip = true,
            isTripCompleteRoundTrip = resultData?.secondPoiInfo?.seatMapAvailable.defaultIfNull("").isNotEmpty()
        ).apply {
            onItemClick = TripDetailFragmentAdapterReturnClosure2x1x1(this@TripDetailFragment)
            onEditClick = TripDetailFragmentAdapterReturnClosure2x1x2(this@TripDetailFragment)
            onDeleteClick = TripDetailFragmentAdapterReturnClosure2x1x3(this@TripDetailFragment)
            onDataChanged = TripDetailFragmentAdapterReturnClosure2x1x4(this@TripDetailFragment, this)
        }
    }

    /**
     * This holds the code last passed to showVoucher, and null once the voucher is cleared.
     */
    var appliedVoucherCode: String? = ""

    override fun createViewModel(): TripDetailViewModel = tripDetailViewModel

    override fun getUiBinding(): FragmentTripDetailBinding =
        FragmentTripDetailBinding.inflate(layoutInflater)

    override fun initMenu(): Int {
        return 0
    }

    override fun initInjector() {
        // InjectorBuilder/DataModule (the provider graph) are not in the build: the form's plain factory.
        viewModelFactory = tripDetailVMFactory(requireActivity().application)
    }

    override fun initUiListener() {
        viewBinding.arrow.setOnClickListener(BindingClickListener(viewBinding, 13))

        viewBinding.containerAddOn.rvAddOn.apply {
            adapter = addOnServiceAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        with(viewBinding) {
            val departData = resultData?.firstPoiInfo

            departData?.let {
                val start = LatLong(it.departureLatitude, it.departureLongitude)
                val end = LatLong(it.arriveLatitude, it.arriveLongitude)

                txtTripLeaveMaps.launch(start, requireActivity())
                txtTripLeaveMapsEnd.launch(end, requireActivity())

                txtTripLeaveTravel.text = it.poName
                // The departure date is parsed as an ISO timestamp with milliseconds and a Z
                // suffix.
                txtTripLeaveDate.text =
                    it.departureRawTime.toFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, dd MMMM yyyy")

                txtTripLeaveTimeStart.text = it.departureTime.defaultIfNull("")
                txtTripLeaveTimeEnd.text = it.arriveTime.defaultIfNull("")
                txtTripLeaveDuration.text = it.estimateTime

                txtTripLeaveCityStart.text = it.departureCity
                txtTripLeavePlaceStart.text = it.departureTerminal
                txtTripLeaveAddressStart.text = it.departureTerminalAddress

                txtTripLeaveCityEnd.text = it.arriveCity
                txtTripLeavePlaceEnd.text = it.arriveTerminal
                txtTripLeaveAdressEnd.text = it.arriveTerminalAddress
            }

            val returnData = resultData?.secondPoiInfo

            returnData?.let {
                val start = LatLong(it.departureLatitude, it.departureLongitude)
                val end = LatLong(it.arriveLatitude, it.arriveLongitude)

                txtTripReturnMaps.launch(start, requireActivity())
                txtTripReturnMapsEnd.launch(end, requireActivity())

                // The second departure container and the return container become visible only when
                // a return route exists.
                containerDepart2.visibility = View.VISIBLE
                containerReturn.visibility = View.VISIBLE

                txtTripReturnTravel.text = it.poName
                // The return date comes from the filter's pick-up-back date in yyyy-MM-dd form,
                // not from the route. A missing date is formatted from an empty string.
                txtTripReturnDate.text = (resultData?.filterData?.pickUpBackDate ?: "").toFormattedDate(
                    "yyyy-MM-dd", "EEEE, dd MMMM yyyy"
                )

                // Return times are reformatted from ISO timestamps to HH:mm, while departure times
                // are shown as received.
                txtTripReturnTimeStart.text =
                    it.departureTime.defaultIfNull("").toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
                txtTripReturnTimeEnd.text =
                    it.arriveTime.defaultIfNull("").toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
                txtTripReturnDuration.text = it.estimateTime

                txtTripReturnCityEnd.text = it.arriveCity
                txtTripReturnPlaceEnd.text = it.arriveTerminal
                txtTripReturnAdressEnd.text = it.arriveTerminalAddress

                txtTripReturnCityStart.text = it.departureCity
                txtTripReturnPlaceStart.text = it.departureTerminal
                txtTripReturnAddressStart.text = it.departureTerminalAddress

                txtTitleDataPenumpang.text = getString(2132018431)
            }

        }

        with(viewBinding) {
            txtChangeOrderData.setOnClickListener(FragmentActionClickListener(this@TripDetailFragment, 2))

            backNav.setOnClickListener(FragmentClickListener(this@TripDetailFragment, 4))

            // Struck-through text is used for the price fields.
            tvPriceDisc.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPriceDiscReturn.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            rvAddPassenger.adapter = adapterDeparture
            rvAddPassengerReturn.adapter = adapterReturn

            containerAddPassenger.setOnClickListener(DualClickListener(16, this@TripDetailFragment, viewBinding))

            txtTambahPenumpang.setOnClickListener(FragmentClickListener(this@TripDetailFragment, 5))

            txtTambahPenumpangReturn.setOnClickListener(FragmentActionClickListener(this@TripDetailFragment, 3))

            btnConfirmReservation.setOnClickListener(FragmentClickListener(this@TripDetailFragment, 6))

            btnAddToCart.setOnClickListener(FragmentActionClickListener(this@TripDetailFragment, 4))

            addVoucher.txtVoucher.setOnClickListener(FragmentClickListener(this@TripDetailFragment, 1))

            tvChangeTripMultipleDates.setOnClickListener(FragmentClickListener(this@TripDetailFragment, 2))
            tvChangeTripReturnMultipleDates.setOnClickListener(FragmentActionClickListener(this@TripDetailFragment, 1))

        }
    }

    override fun loadObservers(viewModel: TripDetailViewModel) {
        tripDetailViewModel.mappedOrderData.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure(this))
        )
        tripDetailViewModel.bookPreviewState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure2(this))
        )
        tripDetailViewModel.addSeatState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure3(this))
        )
        tripDetailViewModel.addSeatReturnState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure4(this))
        )
        tripDetailViewModel.saveCartState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure5(this))
        )
        tripDetailViewModel.actionFinishedState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure6(this))
        )
        tripDetailViewModel.refreshState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure7(this))
        )
        tripDetailViewModel.addOnServicesState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure8(this))
        )
        tripDetailViewModel.voucherQuotaState.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure9(this))
        )
    }

    /**
     * Existing rows are cleared first, so calling this again replaces the dates instead of adding
     * to them. An empty list leaves the layout empty.
     */
    fun showMultipleDates(dates: List<String>, layoutMultipleTrips: LinearLayoutCompat) {
        layoutMultipleTrips.removeAllViews()
        for (dateItem in dates) {
            val dateBinding = ItemMultipleDatesBookBinding.inflate(layoutInflater, null, false)
            dateBinding.tvTripDates.text = dateItem
            layoutMultipleTrips.addView(dateBinding.root)
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewBinding.addVoucher.txtVoucher.text = getString(2132017872)

        tripDetailViewModel.fetchOrderData()

        // initTrip runs before the seat clamp below, so it still receives the unclamped filter
        // seat count.
        tripDetailViewModel.initTrip(resultData, resultData?.filterData?.seat, "")

        var seatCount = resultData?.filterData?.seat
        // Clamp the requested seat count to what the view model reports as available. For example,
        // a filter of 5 seats against a seatCount of 3 books 3, and both add-passenger buttons are
        // disabled so the lists cannot grow past that limit.
        if (resultData?.filterData?.seat.orZero() > tripDetailViewModel.seatCount) {
            seatCount = tripDetailViewModel.seatCount
            viewBinding.txtTambahPenumpang.disable()
            viewBinding.txtTambahPenumpangReturn.disable()
        }

        tripDetailViewModel.addSeat(
            resultData?.firstPoiInfo?.routeId,
            seatCount,
            adapterDeparture.passengers.size
        )

        // Return seats are requested only for a complete round trip. They use the same clamped
        // seatCount so both legs get an equal number of passengers.
        if (resultData?.isCompleteRoundTrip() == true) {
            tripDetailViewModel.addSeatReturn(
                resultData?.secondPoiInfo?.routeId,
                seatCount,
                adapterReturn.passengers.size
            )
        }

        with(viewBinding) {

            // A seat-mapped route hides its seat info notice. Return legs follow the same rule.
            if (resultData?.firstPoiInfo?.seatMapAvailable?.isNotEmpty() == true) {
                seatInfo.hide()
            }

            if (resultData?.secondPoiInfo?.seatMapAvailable?.isNotEmpty() == true) {
                seatInfoReturn.hide()
            }

            // The travel descriptions are shown only when a return route exists.
            if (resultData?.secondPoiInfo != null) {
                txtTripLeaveTravelDesc.show()
                txtTripReturnTravelDesc.show()
            }
        }
    }

    /**
     * Order data edited on another screen comes back through this back stack entry's saved state
     * under "order_data". It is forwarded to the view model whenever it changes.
     */
    override fun onReExecute() {
        controller?.currentBackStackEntry?.savedStateHandle?.getLiveData<OrderData>("order_data")
            ?.observe(viewLifecycleOwner, FunctionObserver { orderData: OrderData ->
                tripDetailViewModel.updateOrderData(orderData)
            })
    }

    /**
     * The pending refresh is removed before the fragment stops, so the periodic runnable never
     * fires while the screen is off.
     */
    override fun onStop() {
        cancelScheduledRefresh()
        super.onStop()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Passenger results from the seat mapping screen arrive under "passenger_data" in the same
        // saved state handle.
        controller?.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<ArrayList<Passenger>>("passenger_data")
                .observe(
                    viewLifecycleOwner,
                    FunctionObserver(TripDetailFragmentOnViewCreatedClosure1x1(savedStateHandle, this))
                )
        }
    }

    /**
     * The switch is on only if some departure passenger matches both the order's phone number and
     * its name. Return passengers are not checked. A null value becomes the string "null" through
     * toString before comparing.
     */
    internal fun syncAddAsPassengerSwitch() {
        val phoneNumber = tripDetailViewModel.mappedOrderData.value?.phoneNumber.toString()
        val name = tripDetailViewModel.mappedOrderData.value?.name.toString()
        val switchAddAsPassenger: SwitchCompat = viewBinding.switchAddAsPassenger

        val isPassengerMatched = adapterDeparture.passengers.any {
            it.phoneNumber == phoneNumber && it.name == name
        }

        switchAddAsPassenger.isChecked = isPassengerMatched
    }

    fun navigateToReviseTripGoal(tripGoal: String) {
        val bundle = bundleOf()
        // apply changes the filterData object held by resultData itself. The revise flags
        // therefore stay set on this fragment's arguments after navigation.
        val formData: FilterBusAndTravelModel? = resultData?.filterData?.apply {
            // At most one flag is true. Any other tripGoal leaves both false.
            reviseDepartureTrip = tripGoal.equals("trip_goal_departure")
            reviseReturnTrip = tripGoal.equals("trip_goal_return")
        }
        bundle.putParcelable("form_data", formData)
        bundle.putString("trip_goal", tripGoal)

        controller?.navigate(R.id.reviseTripFragment, bundle)
    }

    /**
     * A non-null code shows the applied voucher state: its text, an optional extra line and a
     * touch listener. The click listener is removed so tapping does not reopen voucher entry.
     */
    fun showVoucher(customTextVoucher: String?, orderSubCategory: Int?) {
        appliedVoucherCode = customTextVoucher

        val addVoucher: ContentBookingVoucherBinding = viewBinding.addVoucher
        if (customTextVoucher != null) {
            addVoucher.txtVoucher.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), 2131231703),
                null,
                ContextCompat.getDrawable(requireContext(), 2131231511),
                null
            )

            val textVoucher = SpannableString(getString(2132017706, customTextVoucher))
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(textVoucher)

            // The extra line appears only when orderSubCategory is above zero. Null counts as
            // zero.
            if (orderSubCategory.orZero() > 0) {
                val textPlusDate = SpannableString("\n" + getString(2132017707, orderSubCategory))
                spannableBuilder.append(textPlusDate)
            }

            addVoucher.txtVoucher.text = spannableBuilder
            addVoucher.txtVoucher.setTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), 2131101016))
            )
            addVoucher.txtVoucher.setBackgroundResource(2131231188)
            addVoucher.txtVoucher.setOnClickListener(null)
            val txtVoucher: TextView = addVoucher.txtVoucher
            txtVoucher.setOnTouchListener(AppliedVoucherTouchListener(this, txtVoucher))
        } else {
            addVoucher.txtVoucher.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), 2131231703),
                null,
                ContextCompat.getDrawable(requireContext(), 2131231408),
                null
            )
            addVoucher.txtVoucher.text = getString(2132019159)
            addVoucher.txtVoucher.setTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), 2131100960))
            )
            addVoucher.txtVoucher.setBackgroundResource(2131231207)
            addVoucher.txtVoucher.setOnClickListener(FragmentClickListener(this, 0))
            val txtVoucher: TextView = addVoucher.txtVoucher
            txtVoucher.setOnTouchListener(VoucherTouchListener(addVoucher, txtVoucher))
            voucherCode = ""
            voucherDiscount = 0.0

            tripDetailViewModel.initTrip(
                resultData,
                adapterDeparture.passengers.size,
                ""
            )
        }
    }

    /**
     * Navigation happens only while this fragment is the current destination. This stops a second
     * tap from navigating again after the first has already left the screen.
     */
    internal fun openSeatMapping(position: Int, isReturn: Boolean) {
        val destination = findNavController().currentDestination
        if (destination != null && destination.id == R.id.tripDetailFragment) {
            // The chosen leg is stored so later results can be applied to the right list.
            this.isReturnTrip = isReturn

            val selectedPassenger =
                if (!isReturn) adapterDeparture.getPassenger(position) else adapterReturn.getPassenger(position)
            val routeInfo =
                if (!isReturn) resultData?.firstPoiInfo else resultData?.secondPoiInfo

            // With no route for the chosen leg there are no directions, and the tap does nothing.
            val directions = routeInfo?.let {
                buildSeatMappingArgs(
                    seatCount = position,
                    routeInfo = routeInfo,
                    rt = isReturn,
                    passengerNumber = selectedPassenger.phoneNumber.defaultIfNull(""),
                    passengerName = selectedPassenger.name.defaultIfNull(""),
                    passengerIdNumber = selectedPassenger.idNumber.defaultIfNull("")
                )
            }

            directions?.let { findNavController().navigate(directions) }
        }
    }

    /**
     * The list position is passed as seatCount. The passenger at that index is the one being
     * edited.
     */
    fun buildSeatMappingArgs(
        seatCount: Int,
        routeInfo: DetailRouteInfoEntity,
        rt: Boolean,
        passengerNumber: String,
        passengerName: String,
        passengerIdNumber: String,
    ): NavDirections {
        // A non-empty seatMapId marks the route as seat-mapped. The passenger adapters use the
        // same rule.
        val isTripCompleteRoundTrip = routeInfo.seatMapAvailable.defaultIfNull("").isNotEmpty()
        val tripCode = routeInfo.routeId.defaultIfNull("")
        val keyNumberPhoneNumber = routeInfo.seatMappingKey.defaultIfNull("")
        // Names already in the chosen leg's list are passed along with the seat data for that leg.
        val selectedSeatNumbers =
            (if (rt) adapterReturn else adapterDeparture).getLastNames()

        val seatMappingData = SeatMappingDataHolder(
            seatCount,
            rt,
            isTripCompleteRoundTrip,
            passengerNumber,
            passengerName,
            tripCode,
            keyNumberPhoneNumber,
            selectedSeatNumbers,
            passengerIdNumber
        )

        return TripDetailFragmentDirections.actionTripDetailFragmentToPassengerDataFragment(seatMappingData)
    }

    /**
     * Departure counts as complete when every passenger is filled in. If the route has a seat map,
     * every seat must also be selected. For a complete round trip whose return leg has a seat map,
     * any unselected return seat makes the whole result false, whatever the departure state is.
     */
    fun isPassengerDataComplete(): Boolean {
        val isDepartureFilled = adapterDeparture.isAllPassengerFilled()
        val isDepartureValid =
            if (!adapterDeparture.isAllSeatSelected() && adapterDeparture.isTripCompleteRoundTrip) false else isDepartureFilled
        val entity = resultData
        return if (entity == null || !entity.isCompleteRoundTrip() || adapterReturn.isAllSeatSelected() || !adapterReturn.isTripCompleteRoundTrip) {
            isDepartureValid
        } else {
            false
        }
    }

    // Rebuilds both passenger lists with a status message for missing name, seat or seat validity
    fun refreshPassengerMessages() {
        val fillDataMessage = getString(2132018255)
        val chooseSeatMessage = getString(2132018256)
        val seatWarningMessage = getString(2132018252)

        val departureAdapter = adapterDeparture
        departureAdapter.submitPassengers(adapterDeparture.passengers.map { passenger ->
            val message = if (!passenger.name.isNullOrEmpty()) {
                if (!passenger.idNumber.isNullOrEmpty() || !adapterDeparture.isTripCompleteRoundTrip) {
                    if (passenger.isValid == false && adapterDeparture.isTripCompleteRoundTrip) seatWarningMessage else ""
                } else {
                    chooseSeatMessage
                }
            } else {
                fillDataMessage
            }
            // A new Passenger is built instead of editing the old one. Only the fields passed here
            // carry over, alongside the new message.
            Passenger(
                passenger.id,
                passenger.phoneNumber,
                passenger.name,
                passenger.extraInfo,
                passenger.idNumber,
                message
            )
        })

        // The return list is rebuilt only for a complete round trip. Otherwise its passengers keep
        // their previous messages.
        if (resultData?.isCompleteRoundTrip() == true) {
            val returnAdapter = adapterReturn
            returnAdapter.submitPassengers(adapterReturn.passengers.map { passenger ->
                val message = if (!passenger.name.isNullOrEmpty()) {
                    if (!passenger.idNumber.isNullOrEmpty() || !adapterReturn.isTripCompleteRoundTrip) {
                        if (passenger.isValid == false && adapterReturn.isTripCompleteRoundTrip) seatWarningMessage else ""
                    } else {
                        chooseSeatMessage
                    }
                } else {
                    fillDataMessage
                }
                Passenger(
                    passenger.id,
                    passenger.phoneNumber,
                    passenger.name,
                    passenger.extraInfo,
                    passenger.idNumber,
                    message
                )
            })
        }
    }

    /**
     * This removes only queued runs of refreshRunnable. It does not touch other messages on the
     * handler.
     */
    fun cancelScheduledRefresh() {
        handler.removeCallbacks(refreshRunnable)
    }

    internal fun showDeletePassengerConfirmationDialog(
        holderId: Int,
        isReturnTrip: Boolean,
    ) {
        val title = getString(2132019211)
        val message = getString(2132018206)
        val okText = getString(2132017275)
        val cancelText = getString(2132017235)

        val dialogFragment = ConfirmationDialogFragment()
        dialogFragment.arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("button_ok_text", okText)
            putString("button_cancel_text", cancelText)
        }
        dialogFragment.onPositiveSelect =
            TripDetailFragmentShowDeletePassengerConfirmationDialogClosure1x1(this, holderId, isReturnTrip, dialogFragment)
        dialogFragment.onNegativeSelect =
            TripDetailFragmentShowDeletePassengerConfirmationDialogClosure1x2(dialogFragment)

        val fragmentManager: FragmentManager = childFragmentManager
        // The dialog is attached to the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        dialogFragment.manager = fragmentManager
        val dialog: Dialog? = dialogFragment.dialog
        // The dialog is shown only if it is not already showing and hasShown is still false. This
        // stops repeated taps from stacking several confirmation dialogs.
        if ((dialog == null || !dialog.isShowing || dialogFragment.isRemoving) && !dialogFragment.hasShown) {
            dialogFragment.show(fragmentManager, "confirmation")
            dialogFragment.hasShown = true
        }
    }

    companion object
}
