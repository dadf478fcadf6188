/*
 * Shows a booking form for the trip held in the navigation argument "result_data": the departure
 * leg, an optional return leg, passenger rows for each leg, add-on services, a voucher and a price
 * preview. Data flows from the view model's LiveData into the views through the observers
 * registered in loadObservers, and user actions go back to the view model as calls such as
 * initTrip, addSeat and updateOrderData, which then emit new states. onFirstLaunch starts the flow
 * in this order: it fetches the orderer data, calls initTrip to fix seatCount, and then calls
 * addSeat for each leg, whose success fills the adapters with empty passenger rows. Edited
 * passengers come back from other screens through the back-stack saved-state key "passenger_data"
 * and the fragment result RESULT_DATA_ADULT. After a preview accepts the voucher, refreshRunnable
 * is posted on handler, and onStop removes it.
 */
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
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.pritadex.ui.tripdetail.dialog.RESULT_DATA_ADULT
import utils.setOpenMapsListener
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
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.pritadex.ui.tripdetail.response.BookPreviewResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment

class TripDetailFragment : BaseVMFragment() {

    /**
     * Cast of the base class's viewBinding, which getUiBinding creates, so it is only usable while
     * that binding exists.
     */
    val binding get() = viewBinding as FragmentTripDetailBinding

    /**
     * Set from the preview's totalPriceBeforePromo in renderBookPreview and reset to 0.0 when
     * showVoucher removes the voucher.
     */
    var voucherDiscount = 0.0
    /**
     * Written by openSeatMapping with the leg whose passenger row was opened, before it navigates.
     */
    var isReturnTrip = false

    /**
     * Built through viewModelFactory, so initInjector must assign the factory before anything
     * first touches this property.
     */
    val tripDetailViewModel: TripDetailViewModel by viewModels { viewModelFactory }

    /**
     * Read lazily from the "result_data" argument and null when that argument is absent, which is
     * why every leg lookup below goes through safe calls.
     */
    val resultData: PritaDexResultEntity? by lazy {
        TripDetailFragmentSpecialInlinedArgsDefaultClosure(this, "result_data", null)() as PritaDexResultEntity?
    }
    val addOnServiceAdapter by lazy {
        AddOnAdapter(
            onAddOnToggled = TripDetailFragmentAddOnServiceAdapterClosure2x1(this),
            onInfoClicked = TripDetailFragmentAddOnServiceAdapterClosure2x2(this)
        )
    }
    /**
     * The code the next preview must judge. An empty string means no voucher, and
     * renderBookPreview skips the whole voucher branch in that case.
     */
    var voucherCode = ""
    val handler: Handler by lazy(TripDetailFragmentHandlerClosure2)
    /**
     * Interval in milliseconds, 5000 ms = 5 s.
     */
    val refreshIntervalMs = 5000L
    val refreshRunnable by lazy { PeriodicRunnable(this) }

    /**
     * requireLastName is true exactly when the departure leg's seatMapAvailable is a non-empty
     * string; null or "" gives false. Later checks use this flag to decide whether a seat must be
     * chosen.
     */
    val adapterDeparture by lazy {
        PassengerAdapter(
            showTitle = false,
            requireLastName = resultData?.firstPoiInfo?.seatMapAvailable.orDefault("").isNotEmpty()
        ).apply {
            onItemClick = TripDetailFragmentAdapterDepartureClosure2x1x1(this@TripDetailFragment)
            onEditClick = TripDetailFragmentAdapterDepartureClosure2x1x2(this@TripDetailFragment)
            onDeleteClick = TripDetailFragmentAdapterDepartureClosure2x1x3(this@TripDetailFragment)
            onDataChanged = TripDetailFragmentAdapterDepartureClosure2x1x4(this@TripDetailFragment, this)
        }
    }

    /**
     * Same setup as adapterDeparture but keyed to the return leg's seatMapAvailable, and showing
     * titles.
     */
    val adapterReturn by lazy {
        PassengerAdapter(
            showTitle = true,
            requireLastName = resultData?.secondPoiInfo?.seatMapAvailable.orDefault("").isNotEmpty()
        ).apply {
            onItemClick = TripDetailFragmentAdapterReturnClosure2x1x1(this@TripDetailFragment)
            onEditClick = TripDetailFragmentAdapterReturnClosure2x1x2(this@TripDetailFragment)
            onDeleteClick = TripDetailFragmentAdapterReturnClosure2x1x3(this@TripDetailFragment)
            onDataChanged = TripDetailFragmentAdapterReturnClosure2x1x4(this@TripDetailFragment, this)
        }
    }

    /**
     * Mirrors the argument of the last showVoucher call, so it is null after the voucher is
     * removed.
     */
    var appliedVoucherCode: String? = ""

    override fun createViewModel(): BaseVM = tripDetailViewModel

    override fun getUiBinding(): ViewBinding =
        FragmentTripDetailBinding.inflate(layoutInflater)

    override fun initMenu(): Int {
        return 0
    }

    override fun initInjector() {
        // InjectorBuilder/DataModule (the provider graph) are not in the build: the form's plain factory.
        viewModelFactory = tripDetailVMFactory(requireActivity().application)
    }

    override fun initUiListener() {
        // listeners.BindingClickListener kind 13 (in no file): the arrow opens and closes the price detail.
        binding.arrow.setOnClickListener {
            // Only VISIBLE counts as open: a container that is INVISIBLE or GONE becomes VISIBLE.
            binding.containerDetailPrice.visibility =
                if (binding.containerDetailPrice.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.containerAddOn.rvAddOn.apply {
            adapter = addOnServiceAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        with(binding) {
            val departData = resultData?.firstPoiInfo

            // Fills the departure views only when firstPoiInfo exists; otherwise they keep what
            // the layout gives them.
            departData?.let {
                val start = LatLong(it.departureLatitude, it.departureLongitude)
                val end = LatLong(it.arriveLatitude, it.arriveLongitude)

                txtTripLeaveMaps.setOpenMapsListener(start, requireActivity())
                txtTripLeaveMapsEnd.setOpenMapsListener(end, requireActivity())

                txtTripLeaveTravel.text = it.poName
                // Parses the raw time as a UTC ISO timestamp with milliseconds and shows it as
                // weekday, day, month name and year.
                txtTripLeaveDate.text =
                    it.departureRawTime.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, dd MMMM yyyy")

                txtTripLeaveTimeStart.text = it.departureTime.orDefault("")
                txtTripLeaveTimeEnd.text = it.arriveTime.orDefault("")
                txtTripLeaveDuration.text = it.estimateTime

                txtTripLeaveCityStart.text = it.departureCity
                txtTripLeavePlaceStart.text = it.departureTerminal
                txtTripLeaveAddressStart.text = it.departureTerminalAddress

                txtTripLeaveCityEnd.text = it.arriveCity
                txtTripLeavePlaceEnd.text = it.arriveTerminal
                txtTripLeaveAdressEnd.text = it.arriveTerminalAddress
            }

            val returnData = resultData?.secondPoiInfo

            // A return leg makes the second trip containers visible and swaps the passenger
            // section title.
            returnData?.let {
                val start = LatLong(it.departureLatitude, it.departureLongitude)
                val end = LatLong(it.arriveLatitude, it.arriveLongitude)

                txtTripReturnMaps.setOpenMapsListener(start, requireActivity())
                txtTripReturnMapsEnd.setOpenMapsListener(end, requireActivity())

                containerDepart2.visibility = View.VISIBLE
                containerReturn.visibility = View.VISIBLE

                txtTripReturnTravel.text = it.poName
                // The return date comes from the search filter's pickUpBackDate (yyyy-MM-dd), not
                // from the leg's own timestamps; a null date is formatted from "".
                txtTripReturnDate.text = (resultData?.filterData?.pickUpBackDate ?: "").toNewFormat(
                    "yyyy-MM-dd", "EEEE, dd MMMM yyyy"
                )

                // Unlike the departure leg, whose times are shown as given, the return times are
                // parsed as ISO timestamps and cut to HH:mm.
                txtTripReturnTimeStart.text =
                    it.departureTime.orDefault("").toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
                txtTripReturnTimeEnd.text =
                    it.arriveTime.orDefault("").toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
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

        with(binding) {
            txtChangeOrderData.setOnClickListener(TripDetailClickListener(this@TripDetailFragment, 2))

            backNav.setOnClickListener(TripDetailMultiClickListener(this@TripDetailFragment, 4))

            // Assigning paintFlags replaces any flags already set, leaving only the strike-through
            // used for the pre-discount prices.
            tvPriceDisc.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPriceDiscReturn.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            rvAddPassenger.adapter = adapterDeparture
            rvAddPassengerReturn.adapter = adapterReturn

            // handlers.DualClickListener kind 16 (in no file): the orderer fills the first passenger row without a name.
            containerAddPassenger.setOnClickListener { addOrdererAsPassenger() }

            txtTambahPenumpang.setOnClickListener(TripDetailMultiClickListener(this@TripDetailFragment, 5))

            txtTambahPenumpangReturn.setOnClickListener(TripDetailClickListener(this@TripDetailFragment, 3))

            btnConfirmReservation.setOnClickListener(TripDetailMultiClickListener(this@TripDetailFragment, 6))

            btnAddToCart.setOnClickListener(TripDetailClickListener(this@TripDetailFragment, 4))

            addVoucher.txtVoucher.setOnClickListener(TripDetailMultiClickListener(this@TripDetailFragment, 1))

            tvChangeTripMultipleDates.setOnClickListener(TripDetailMultiClickListener(this@TripDetailFragment, 2))
            tvChangeTripReturnMultipleDates.setOnClickListener(TripDetailClickListener(this@TripDetailFragment, 1))

        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
     * is destroyed and is not duplicated when the view is created again.
     */
    override fun loadObservers(viewModel: BaseVM) {
        tripDetailViewModel.mappedOrderData.observe(
            viewLifecycleOwner,
            FunctionObserver(TripDetailFragmentLoadObserversClosure(this))
        )
        tripDetailViewModel.bookPreviewState.observe(
            viewLifecycleOwner,
            FunctionObserver(::renderBookPreview)
        )
        // Both seat states share onSeatsChecked; the adapter passed in decides which leg gets the
        // rows.
        tripDetailViewModel.addSeatState.observe(
            viewLifecycleOwner,
            FunctionObserver { state: UIState<Int>? -> onSeatsChecked(state, adapterDeparture) }
        )
        tripDetailViewModel.addSeatReturnState.observe(
            viewLifecycleOwner,
            FunctionObserver { state: UIState<Int>? -> onSeatsChecked(state, adapterReturn) }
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
     * bookPreviewState (its TripDetailFragmentLoadObserversClosure2 is in no file): the preview's
     * prices, a package's dates, and the voucher kept or dropped as the preview judges it.
     */
    fun renderBookPreview(state: UIState<BookPreviewResponse.BookPreview>?) {
        // A null state has a null status and lands in the else branch, which hides the progress
        // and shows a toast built from "".
        when (state?.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                val preview = state.data
                binding.tvPrice.text = preview?.departure?.totalPriceAfterDiscount.toRupiahFormat()
                binding.tvPriceDisc.text = preview?.departure?.totalPriceBeforeDiscount.toRupiahFormat()
                binding.tvPriceReturn.text = preview?.mReturn?.totalPriceAfterDiscount.toRupiahFormat()
                binding.tvPriceDiscReturn.text = preview?.mReturn?.totalPriceBeforeDiscount.toRupiahFormat()
                binding.tvPaymentAddOnService.text = preview?.totalPriceAddOn.toRupiahFormat()
                binding.paymentDiscountPrice.text = preview?.discountPrice.toRupiahFormat()
                binding.totalPembayaran.text = preview?.totalPrice.toRupiahFormat()
                // Each preview replaces the date rows of a leg, because showMultipleDates clears
                // its container first.
                preview?.departure?.schedule?.let { showMultipleDates(it, binding.containerTripLeaveDates) }
                preview?.mReturn?.schedule?.let { showMultipleDates(it, binding.containerTripReturnDates) }
                // The field is fed with the pre-promo total, whatever the preview says about the
                // voucher.
                voucherDiscount = preview?.totalPriceBeforePromo.orZero()
                // Trace of a rejected code "X": a toast shows the reason, then showVoucher(null,
                // null) clears voucherCode and calls initTrip with "", so the next preview skips
                // this branch. An accepted code redraws the chip and posts refreshRunnable.
                if (voucherCode.isNotEmpty()) {
                    if (preview?.isPromoValid == true) {
                        showVoucher(voucherCode, null)
                        handler.post(refreshRunnable)
                    } else {
                        showToast(preview?.promoReason.orDefault(""))
                        showVoucher(null, null)
                    }
                }
            }
            else -> {
                hideProgress()
                showToast(state?.message.orDefault(""))
            }
        }
    }

    /**
     * addSeatState / addSeatReturnState (their closures 3 and 4 are in no file): checked seats become
     * empty passenger rows of the leg; a later addition prices the form again.
     */
    fun onSeatsChecked(state: UIState<Int>?, adapter: PassengerAdapter) {
        when (state?.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                // This is read before rows are added. The first success, on an empty adapter, only
                // creates rows, while a later one re-prices: for example, 2 rows plus 1 added
                // calls initTrip with 3. Only the departure leg triggers this.
                val isAddition = adapter.itemCount > 0
                adapter.addEmptyPassengers(state.data.orZero())
                if (isAddition && adapter === adapterDeparture) {
                    tripDetailViewModel.initTrip(resultData, adapterDeparture.passengers.size, voucherCode)
                }
            }
            else -> {
                hideProgress()
                showToast(state?.message.orDefault(""))
            }
        }
    }

    fun addOrdererAsPassenger() {
        // Does nothing until the orderer data has loaded, or when no departure row has an empty
        // name. Otherwise it fills the first such row with the orderer's title and name and empty
        // seat fields.
        val orderer = tripDetailViewModel.mappedOrderData.value ?: return
        val index = adapterDeparture.findFirstEmptyNameIndex()
        if (index >= 0) {
            adapterDeparture.updatePassenger(index, Passenger(index, orderer.title, orderer.name, "", "", ""))
        }
    }

    fun showMultipleDates(dates: List<String>, layoutMultipleTrips: LinearLayoutCompat) {
        // Clearing the container first keeps repeated previews from stacking duplicate date rows.
        layoutMultipleTrips.removeAllViews()
        for (dateItem in dates) {
            // Inflated without a parent; addView attaches it to the container.
            val dateBinding = ItemMultipleDatesBookBinding.inflate(layoutInflater, null, false)
            dateBinding.tvTripDates.text = dateItem
            layoutMultipleTrips.addView(dateBinding.root)
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        binding.addVoucher.txtVoucher.text = getString(2132017872)

        // Loads mappedOrderData, which addOrdererAsPassenger and syncAddAsPassengerSwitch read
        // later.
        tripDetailViewModel.fetchOrderData()

        // initTrip sets the view model's seatCount that the clamp below reads; the preview it
        // sends is limited to that count in the view model.
        tripDetailViewModel.initTrip(resultData, resultData?.filterData?.seat, "")

        // Clamp example: if the filter asks for 5 seats and the view model allows 3, then 3 seats
        // are requested and both add-passenger buttons are disabled. A null filter seat count
        // compares as 0, is not clamped, and is passed on as null.
        var seatCount = resultData?.filterData?.seat
        if (resultData?.filterData?.seat.orZero() > tripDetailViewModel.seatCount) {
            seatCount = tripDetailViewModel.seatCount
            binding.txtTambahPenumpang.isEnabled = false
            binding.txtTambahPenumpangReturn.isEnabled = false
        }

        tripDetailViewModel.addSeat(
            resultData?.firstPoiInfo?.routeId,
            seatCount,
            adapterDeparture.passengers.size
        )

        // Return seats are requested only for a complete round trip, using the same clamped count.
        if (resultData?.isCompleteRoundTrip() == true) {
            tripDetailViewModel.addSeatReturn(
                resultData?.secondPoiInfo?.routeId,
                seatCount,
                adapterReturn.passengers.size
            )
        }

        with(binding) {

            // On a leg with a seat map, that leg's seat info notice is hidden.
            if (resultData?.firstPoiInfo?.seatMapAvailable?.isNotEmpty() == true) {
                seatInfo.hide()
            }

            if (resultData?.secondPoiInfo?.seatMapAvailable?.isNotEmpty() == true) {
                seatInfoReturn.hide()
            }

            // Any return leg shows both description texts, even when isCompleteRoundTrip is false.
            if (resultData?.secondPoiInfo != null) {
                txtTripLeaveTravelDesc.show()
                txtTripReturnTravelDesc.show()
            }
        }
    }

    override fun onReExecute() {
        // Passes each OrderData that another screen puts under "order_data" on the current
        // back-stack entry to updateOrderData. With no controller, nothing is observed.
        controller?.currentBackStackEntry?.savedStateHandle?.getLiveData<OrderData>("order_data")
            ?.observe(viewLifecycleOwner, FunctionObserver { orderData: OrderData ->
                tripDetailViewModel.updateOrderData(orderData)
            })
    }

    override fun onStop() {
        // Removes the pending refresh before the fragment stops, so the runnable does not run
        // against a stopped screen.
        cancelScheduledRefresh()
        super.onStop()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners write to the same saved-state handle, so a passenger arriving either way
        // reaches the same "passenger_data" observer.
        controller?.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Passenger>("passenger_data")
                .observe(
                    viewLifecycleOwner,
                    FunctionObserver(TripDetailFragmentOnViewCreatedClosure1x1(savedStateHandle, this))
                )
            // The passenger sheet hands its holder back as the fragment result RESULT_DATA_ADULT on
            // this fragment's manager: it becomes the passenger that "passenger_data" brings.
            parentFragmentManager.setFragmentResultListener(RESULT_DATA_ADULT, viewLifecycleOwner) { key, result ->
                (result.getSerializable(key) as? SeatMappingDataHolder)?.let {
                    // A null index becomes row 0 and null seat fields become "". The message
                    // starts empty until refreshPassengerMessages sets one.
                    savedStateHandle["passenger_data"] =
                        Passenger(it.index ?: 0, it.passengerTitle, it.passengerName, it.seatId.orEmpty(), it.seatNo.orEmpty(), "")
                }
            }
        }
    }

    internal fun syncAddAsPassengerSwitch() {
        // Before the order data loads, toString on null gives the text "null" for both values.
        val phoneNumber = tripDetailViewModel.mappedOrderData.value?.title.toString()
        val name = tripDetailViewModel.mappedOrderData.value?.name.toString()
        val switchAddAsPassenger: SwitchCompat = binding.switchAddAsPassenger

        val isPassengerMatched = adapterDeparture.passengers.any {
            it.title == phoneNumber && it.name == name
        }

        // The switch is on only when some departure passenger has both the orderer's title and the
        // orderer's name.
        switchAddAsPassenger.isChecked = isPassengerMatched
    }

    fun navigateToReviseTripGoal(tripGoal: String) {
        val bundle = bundleOf()
        // apply changes the filterData object held by resultData itself, so these flags stay set
        // on it after the navigation. A null filterData puts a null parcelable into the bundle.
        val formData: FilterBusAndTravelModel? = resultData?.filterData?.apply {
            isReviseDepartureTrip = tripGoal.equals("trip_goal_departure")
            // Only the exact strings "trip_goal_departure" and "trip_goal_return" set a flag; any
            // other goal leaves both false.
            isReviseReturnTrip = tripGoal.equals("trip_goal_return")
        }
        bundle.putParcelable("form_data", formData)
        bundle.putString("trip_goal", tripGoal)

        controller?.navigate(R.id.reviseTripFragment, bundle)
    }

    fun showVoucher(customTextVoucher: String?, orderSubCategory: Int?) {
        appliedVoucherCode = customTextVoucher

        val addVoucher: ContentBookingVoucherBinding = binding.addVoucher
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

            // The second line appears only for a positive orderSubCategory; null counts as 0.
            // Every call in this class passes null.
            if (orderSubCategory.orZero() > 0) {
                val textPlusDate = SpannableString("\n" + getString(2132017707, orderSubCategory))
                spannableBuilder.append(textPlusDate)
            }

            addVoucher.txtVoucher.text = spannableBuilder
            addVoucher.txtVoucher.setTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), 2131101016))
            )
            addVoucher.txtVoucher.setBackgroundResource(2131231188)
            // Once a voucher is applied, the click listener is cleared and taps on the chip go
            // through the touch delegate.
            addVoucher.txtVoucher.setOnClickListener(null)
            val txtVoucher: TextView = addVoucher.txtVoucher
            txtVoucher.setOnTouchListener(TripDetailClickDelegate(this, txtVoucher))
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
            addVoucher.txtVoucher.setOnClickListener(TripDetailMultiClickListener(this, 0))
            val txtVoucher: TextView = addVoucher.txtVoucher
            txtVoucher.setOnTouchListener(VoucherClickDelegate(addVoucher, txtVoucher))
            // Removing a voucher clears the code and the discount, then re-prices the current
            // departure passenger count with no code.
            voucherCode = ""
            voucherDiscount = 0.0

            tripDetailViewModel.initTrip(
                resultData,
                adapterDeparture.passengers.size,
                ""
            )
        }
    }

    internal fun openSeatMapping(position: Int, isReturn: Boolean) {
        val destination = findNavController().currentDestination
        // Navigates only while this fragment is the current destination, so a second quick tap
        // after navigation has started does nothing.
        if (destination != null && destination.id == R.id.tripDetailFragment) {
            this.isReturnTrip = isReturn

            val selectedPassenger =
                if (!isReturn) adapterDeparture.getPassenger(position) else adapterReturn.getPassenger(position)
            val routeInfo =
                if (!isReturn) resultData?.firstPoiInfo else resultData?.secondPoiInfo

            // A missing leg means no navigation, although isReturnTrip has already been updated.
            val directions = routeInfo?.let {
                buildSeatMappingArgs(
                    seatCount = position,
                    routeInfo = routeInfo,
                    rt = isReturn,
                    passengerNumber = selectedPassenger.title.orDefault(""),
                    passengerName = selectedPassenger.name.orDefault(""),
                    passengerIdNumber = selectedPassenger.seatNumber.orDefault("")
                )
            }

            directions?.let { findNavController().navigate(directions) }
        }
    }

    fun buildSeatMappingArgs(
        seatCount: Int,
        routeInfo: DetailRouteInfoEntity,
        rt: Boolean,
        passengerNumber: String,
        passengerName: String,
        passengerIdNumber: String,
    ): NavDirections {
        // Each value is derived from the leg: the first flag from a non-empty seatMapAvailable,
        // the code from routeId, the key from seatType, and the list from that leg's adapter
        // getLastNames; null fields become "".
        val isTripCompleteRoundTrip = routeInfo.seatMapAvailable.orDefault("").isNotEmpty()
        val tripCode = routeInfo.routeId.orDefault("")
        val keyNumberPhoneNumber = routeInfo.seatType.orDefault("")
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

        // Safe Args directions that carry the holder to the passenger data screen.
        return TripDetailFragmentDirections.actionTripDetailFragmentToPassengerDataFragment(seatMappingData)
    }

    /**
     * Departure counts as complete when every passenger is filled in. If the route has a seat map,
     * every seat must also be selected. For a complete round trip, any unnamed return passenger, or
     * where the return leg has a seat map any unselected return seat, makes the whole result false,
     * whatever the departure state is.
     */
    fun isPassengerDataComplete(): Boolean {
        val isDepartureFilled = adapterDeparture.areAllNamesFilled()
        // When requireLastName is false, the last-name check is ignored. Example: names all filled
        // but one last name missing gives false only when requireLastName is true.
        val isDepartureValid =
            if (!adapterDeparture.areAllLastNamesFilled() && adapterDeparture.requireLastName) false else isDepartureFilled
        val entity = resultData
        // With null result data, or when isCompleteRoundTrip is false, the return list is not
        // checked at all and the departure result decides.
        return if (entity == null || !entity.isCompleteRoundTrip() || (adapterReturn.areAllNamesFilled() && (adapterReturn.areAllLastNamesFilled() || !adapterReturn.requireLastName))) {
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
        departureAdapter.setPassengers(ArrayList(adapterDeparture.passengers.map { passenger ->
            val message = if (!passenger.name.isNullOrEmpty()) {
                if (!passenger.seatNumber.isNullOrEmpty() || !adapterDeparture.requireLastName) {
                    if (passenger.isSeatAvailable == false && adapterDeparture.requireLastName) seatWarningMessage else ""
                } else {
                    chooseSeatMessage
                }
            } else {
                fillDataMessage
            }
            Passenger(
                passenger.index,
                passenger.title,
                passenger.name,
                passenger.seatId,
                passenger.seatNumber,
                message
            )
        }))

        // The return list is rebuilt only for a complete round trip; otherwise its rows keep their
        // old messages.
        if (resultData?.isCompleteRoundTrip() == true) {
            val returnAdapter = adapterReturn
            returnAdapter.setPassengers(ArrayList(adapterReturn.passengers.map { passenger ->
                val message = if (!passenger.name.isNullOrEmpty()) {
                    if (!passenger.seatNumber.isNullOrEmpty() || !adapterReturn.requireLastName) {
                        if (passenger.isSeatAvailable == false && adapterReturn.requireLastName) seatWarningMessage else ""
                    } else {
                        chooseSeatMessage
                    }
                } else {
                    fillDataMessage
                }
                Passenger(
                    passenger.index,
                    passenger.title,
                    passenger.name,
                    passenger.seatId,
                    passenger.seatNumber,
                    message
                )
            }))
        }
    }

    fun cancelScheduledRefresh() {
        // Drops every pending post of refreshRunnable on this handler; a runnable already running
        // is not stopped.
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

        // lateinit lets the positive-button lambda capture dialogFragment before it is assigned;
        // the lambda only runs after the dialog is shown, when the variable is set.
        lateinit var dialogFragment: ConfirmationDialogFragment
        dialogFragment = ConfirmationDialogFragment({
            TripDetailFragmentShowDeletePassengerConfirmationDialogClosure1x1(this, holderId, isReturnTrip, dialogFragment)()
        })
        dialogFragment.arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("button_ok_text", okText)
            putString("button_cancel_text", cancelText)
        }
        dialogFragment.onNegativeSelect =
            TripDetailFragmentShowDeletePassengerConfirmationDialogClosure1x2(dialogFragment)

        val fragmentManager: FragmentManager = childFragmentManager
        dialogFragment.manager = fragmentManager
        val dialog: Dialog? = dialogFragment.dialog
        // Each call builds a new dialog whose dialog is null and hasShown false, so it is shown.
        // The flag set next keeps this same instance from being shown twice.
        if ((dialog == null || !dialog.isShowing || dialogFragment.isRemoving) && !dialogFragment.hasShown) {
            dialogFragment.show(fragmentManager, "confirmation")
            dialogFragment.hasShown = true
        }
    }

    companion object
}
