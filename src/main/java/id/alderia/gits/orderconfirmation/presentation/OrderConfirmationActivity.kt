/*
 * Shows the confirmation screen for an instant car rental and sends the order: the car's stations,
 * usage time, protection plan, voucher, payment card and price. onFirstLaunch asks the view model
 * for car detail and protections, and for the reservation configuration when it is missing.
 * initInjector hands each of the view model's LiveData streams to an observer built with this
 * activity. Date changes go through updateUsageTime or setDataToUI into updateOrderDetails, which
 * requests a new price estimation. startDate, selectedProtection, selectedCard, note, the stations
 * and detailParams are shared state read by both the estimation and submitOrder, so they must be
 * current before either runs.
 */
package id.alderia.gits.orderconfirmation.presentation

import adapter.OrderAddressAdapter
import pricedetail.PriceDetailAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.main.presentation.CarProtectionPackageDialogFragment
import databinding.ActivityOrderConfirmationBinding
import datetime.getEstimationDuration
import datetime.getEstimationDurationText
import datetime.showEndDatePicker
import datetime.showStartDatePicker
import activityresult.registerForStationResult
import helpers.showAnimatedDialog
import id.alderia.gits.main.viewmodel.orderConfirmationViewModelFactory
import id.astra.adp.alderia.R
import id.alderia.gits.base.BaseInstantCarActivity
import id.alderia.gits.carlist.InstantCarActivity
import id.alderia.gits.extensions.formatDate
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.main.domain.protection.model.Protection
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.orderconfirmation.viewmodel.InstantCarOrderConfirmationViewModel
import id.alderia.gits.payment.PaymentMethodInstantCarActivity
import id.alderia.gits.station.StationPickerActivity
import id.alderia.gits.usagetimepicker.UsageTimeType
import id.alderia.gits.utils.enum_.OrderErrorType
import id.alderia.gits.utils.showOrderCancelDialog
import id.alderia.gits.voucher.presentation.AddVoucherDialog
import id.alderia.gits.waiting.WaitingApprovalBottomSheet
import id.alderia.gits.extensions.showToast
import location.LocationUtils
import android.graphics.Paint
import android.net.Uri
import observer.ApiStateObserver
import observer.CancelOrderObserver
import observer.CarProtectionObserver
import observer.CreditCardObserver
import observer.LoadingStateObserver
import observer.MultiplePaymentObserver
import observer.PinDebitObserver
import observer.PinDebitValidationObserver
import orderrequest.PriceEstimationRequest
import orderrequest.CreateOrderRequest
import order.PriceSummary
import text.SpanStyle
import text.SpannableTextBuilder
import ui.RecyclerViewUtils
import w3.setupLayout
import usagetime.getUsageTimeText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves as the listener that onFirstLaunch hands to OrderAddressAdapter, alongside the
 * usage-time, protection, voucher and card controls it wires up itself.
 */
class OrderConfirmationActivity : BaseInstantCarActivity<ActivityOrderConfirmationBinding>(),
    OrderAddressAdapter.Listener {

    /**
     * Lazily created on first access and kept in the activity's ViewModelStore, so it survives
     * configuration changes as usual for the viewModels delegate.
     */
    val instantCarOrderConfirmationViewModel: InstantCarOrderConfirmationViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var priceAdapter: PriceDetailAdapter
    lateinit var addressAdapter: OrderAddressAdapter
    val addressItems = ArrayList<Any>()
    var selectedProtection: Protection? = null
    var car: Car? = null
    var priceSummary: PriceSummary? = null
    /**
     * Null until a card is read back; while null, confirming only shows the choose-a-card message
     * instead of submitting.
     */
    var selectedCard: PaymentCard? = null
    var pickupStation: Station? = null
    var returnStation: Station? = null
    var note: String? = null
    /**
     * Only passed on to the payment method screen; nothing in this class changes it from false.
     */
    var isSubmitting: Boolean = false
    /**
     * Overwritten with summary.price on each non-null price summary.
     */
    var basePrice: Double = 0.0
    var carRentalPrice: Double = 0.0

    lateinit var selectCardLauncher: ActivityResultLauncher<Intent>
    /**
     * Nullable so onDestroy can drop the reference; it is re-registered on each onReExecute.
     */
    var cancelOrderLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var returnStationActivityResult: ActivityResultLauncher<Intent>

    /**
     * Both dates start at the moment the activity is created and are overwritten by setDataToUI;
     * end-date picker bounds are measured from startDate.
     */
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()
    /**
     * Empty until assigned; both cancel paths pass this value to cancelOrder.
     */
    var orderId: String = ""

    val binding get() = viewBinding

    override fun getUiBinding(): ActivityOrderConfirmationBinding =
        ActivityOrderConfirmationBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Zero stands for a configuration not yet loaded, and updateUsageTimeType never picks
        // RESERVATION while it stays zero, so it is fetched here first.
        if (detailParams.reservationMinimumHour == 0) {
            instantCarOrderConfirmationViewModel.getReservationConfiguration()
        }
        with(detailParams) {
            // The estimated duration goes with the coordinates so the car detail matches the
            // requested rental length.
            instantCarOrderConfirmationViewModel.getDetailCarById(
                CarParams(
                    latitude = pickupLatitude,
                    longitude = pickupLongitude,
                    carId = carId,
                    duration = estimationDuration
                )
            )
        }
        instantCarOrderConfirmationViewModel.getProtections()
        // The checks keep existing adapters, and the rows they hold, if this runs again on the
        // same instance.
        if (!::priceAdapter.isInitialized) {
            priceAdapter = PriceDetailAdapter(this)
        }
        if (!::addressAdapter.isInitialized) {
            addressAdapter = OrderAddressAdapter(this, this)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.label_order_confirmation)
        }
        with(binding) {
            rvCarAddress.apply {
                setupLayout()
                adapter = addressAdapter
            }
            rvPriceDetail.apply {
                setupLayout()
                adapter = priceAdapter
            }
            // Stays disabled until bindSelectedCard receives a non-null card.
            btnConfirmOrder.disableView()
            // Joins the price notice and the rental-terms label with a space; each span index and
            // its text go to the closure that handles the span.
            tvMessagePriceNotFinal.text = SpannableTextBuilder.build(
                this@OrderConfirmationActivity,
                "{0} {1}",
                listOf(
                    SpanStyle(
                        getString(R.string.text_message_order_confirmation_instant_car),
                        R.style.TextView_Poppins,
                        false
                    ),
                    SpanStyle(
                        getString(R.string.label_see_rental_terms),
                        R.style.TextView_Poppins_Green,
                        true
                    )
                ),
                { i, span -> OrderConfirmationActivityGetPriceNoteSpannableTextClosure(this@OrderConfirmationActivity)(i, span.text) }
            )
            // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
            tvMessagePriceNotFinal.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onReExecute() {
        // The PIN status is requested on every re-execution, while the primary card is only
        // fetched when no card is held yet, so a card picked earlier is not replaced.
        instantCarOrderConfirmationViewModel.getPinStatus()
        if (selectedCard == null) {
            instantCarOrderConfirmationViewModel.getPrimaryCard()
        }
        // The chosen station is written both to detailParams and to returnStation, because price
        // estimation reads detailParams and submitOrder reads returnStation.
        returnStationActivityResult = registerForStationResult("station") { stationItem: StationItem ->
            val station = LocationUtils.toStation(stationItem)
            detailParams.returnStation = station
            returnStation = station
            val adapter = addressAdapter
            // The second row of the address list holds the return station
            val pair = Pair("Stasiun Pengembalian", station)
            // The row is replaced only when a second row exists; with fewer rows the station is
            // stored but the list stays as it was.
            if (adapter.addresses.getOrNull(1) != null) {
                adapter.addresses.removeAt(1)
                adapter.addresses.add(1, pair)
            }
            adapter.notifyDataSetChanged()
        }
        // The card picker sets the primary card; coming back, the primary card is read again.
        selectCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            instantCarOrderConfirmationViewModel.getPrimaryCard()
        }

        // RESULT_OK from the launched screen cancels the current orderId through the view model;
        // any other result runs the other callback.
        val reExecuteCallback: () -> Unit = { instantCarOrderConfirmationViewModel.cancelOrder(orderId) }
        val cancelCallback = OrderConfirmationActivityOnReExecuteClosure4
        cancelOrderLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reExecuteCallback()
            } else {
                cancelCallback.invoke()
            }
        }
    }

    override fun initUiListener() {
        with(binding) {
            // Checking the expand box shows the price breakdown and unchecking removes it from
            // layout.
            cbExpandPrice.setOnCheckedChangeListener { _, isChecked ->
                rvPriceDetail.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            containerCarProtection.setOnClickListener { btnChangeCarProtection.performClick() }
            btnChangeCarProtection.setOnClickListener {
                CarProtectionPackageDialogFragment().apply {
                    // The current plan is passed in under this key so the dialog can mark it; null
                    // when no plan has been chosen.
                    arguments = Bundle().apply { putParcelable("car_protection_dialog_selected_item", selectedProtection) }
                    mListener = OrderConfirmationActivityInitUiListenerClosure1x3x1(this@OrderConfirmationActivity)
                }.show(supportFragmentManager, "car_protection")
            }
            containerVoucher.setOnClickListener {
                AddVoucherDialog(
                    "instant_car",
                    OrderConfirmationActivityInitUiListenerClosure1x4x1(this@OrderConfirmationActivity)
                ).show(supportFragmentManager, "add_voucer")
            }
            containerSelectCreditAndDebitCard.setOnClickListener {
                // The same launcher serves both the container and the change button, and its
                // callback only re-reads the primary card.
                PaymentMethodInstantCarActivity.start(this@OrderConfirmationActivity, isSubmitting, selectedCard, selectCardLauncher)
            }
            btnCarProtectionInfo.setOnClickListener { btnChangeCarProtection.performClick() }
            btnConfirmOrder.setOnClickListener {
                if (selectedCard == null) {
                    tvMessageMakeSureYouChooseCard.visibility = View.VISIBLE
                } else {
                    submitOrder()
                }
            }
            btnChangeCard.setOnClickListener {
                PaymentMethodInstantCarActivity.start(this@OrderConfirmationActivity, isSubmitting, selectedCard, selectCardLauncher)
            }
            usageTime.startDateText.setOnClickListener {
                // The earliest start is always 15 minutes from now, whatever the reservation
                // window says.
                val minDate = Calendar.getInstance()
                minDate.add(Calendar.MINUTE, 15)
                // Refresh the reservation window once its end has passed
                if (Date().after(detailParams.maxReservationTime)) {
                    val minReservation = Calendar.getInstance()
                    minReservation.add(Calendar.HOUR_OF_DAY, detailParams.reservationMinimumHour)
                    detailParams.minReservationTime = minReservation.time
                    val maxReservation = Calendar.getInstance()
                    maxReservation.add(Calendar.HOUR_OF_DAY, detailParams.reservationMaximumHour)
                    detailParams.maxReservationTime = maxReservation.time
                }
                // The picker runs from now plus 15 minutes up to maxReservationTime, so the start
                // can fall before minReservationTime and then count as NOW.
                showStartDatePicker(
                    this@OrderConfirmationActivity,
                    getString(R.string.text_tanggal_mulai),
                    minDate,
                    detailParams.maxReservationTime,
                    OrderConfirmationActivityInitUiListenerClosure1x9x3(this@OrderConfirmationActivity, usageTime)
                )
            }
            usageTime.endDateText.setOnClickListener {
                // Example for a reservation starting at 10:00 with minimum duration 6 and maximum
                // 24: the end may be picked from 16:00 that day up to 10:00 the next day.
                if (detailParams.usageTimeType == UsageTimeType.RESERVATION) {
                    // startDate is cloned because Calendar.add changes the instance, and the start
                    // must stay as it was.
                    val minValue = startDate.clone() as Calendar
                    minValue.add(Calendar.HOUR_OF_DAY, detailParams.reservationMinimumDuration)

                    val maxValue = startDate.clone() as Calendar
                    maxValue.add(Calendar.HOUR_OF_DAY, detailParams.reservationMaximumDuration)

                    showEndDatePicker(
                        this@OrderConfirmationActivity,
                        getString(R.string.text_tanggal_selesai),
                        minValue,
                        maxValue.time,
                        maxValue,
                        OrderConfirmationActivityInitUiListenerClosure1x10x1(this@OrderConfirmationActivity, usageTime)
                    )
                } else {
                    // Non-reservation usage: one hour up to fourteen days after the start
                    val minValue = startDate.clone() as Calendar
                    minValue.add(Calendar.HOUR_OF_DAY, 1)

                    val maxValue = startDate.clone() as Calendar
                    // Example: a start at 10:00 on the 1st allows ends from 11:00 that day to
                    // 10:00 on the 15th.
                    maxValue.add(Calendar.DAY_OF_MONTH, 14)

                    showEndDatePicker(
                        this@OrderConfirmationActivity,
                        getString(R.string.text_tanggal_selesai),
                        minValue,
                        maxValue.time,
                        maxValue,
                        OrderConfirmationActivityInitUiListenerClosure1x10x2(this@OrderConfirmationActivity, usageTime)
                    )
                }
            }
        }
    }

    override fun initInjector() {
        // Injection has to run before the view model is first read, because the lazy viewModels
        // delegate pulls viewModelFactory on first access and would fail on an uninitialized
        // lateinit.
        // A plain factory over the app's classes: the graph DaggerOrderConfirmationComponent is not written.
        viewModelFactory = orderConfirmationViewModelFactory(application)
        // Each stream is observed with this activity as lifecycle owner, so its observer gets
        // values only while the activity is started and is removed on destroy.
        with(instantCarOrderConfirmationViewModel) {
            createOrderResult.observe(this@OrderConfirmationActivity, OrderResultObserver(this@OrderConfirmationActivity))
            carDetail.observe(this@OrderConfirmationActivity, ApiStateObserver(this@OrderConfirmationActivity, this))
            depositPrice.observe(this@OrderConfirmationActivity, LoadingStateObserver(this@OrderConfirmationActivity))
            protections.observe(this@OrderConfirmationActivity, CarProtectionObserver(this@OrderConfirmationActivity))
            primaryCard.observe(this@OrderConfirmationActivity, CreditCardObserver(this@OrderConfirmationActivity))
            pinStatus.observe(this@OrderConfirmationActivity, PinDebitObserver(this@OrderConfirmationActivity))
            reservationConfiguration.observe(this@OrderConfirmationActivity, PinDebitValidationObserver(this@OrderConfirmationActivity))
            priceEstimation.observe(this@OrderConfirmationActivity, CalculatePriceObserver(this@OrderConfirmationActivity))
            redeemResult.observe(this@OrderConfirmationActivity, MultiplePaymentObserver(this@OrderConfirmationActivity))
            cancelOrderState.observe(this@OrderConfirmationActivity, CancelOrderObserver(this@OrderConfirmationActivity, this))
        }
    }

    /**
     * Example with minReservationTime 12:00 and reservationMinimumHour 2: a 13:00 start gives
     * RESERVATION and an 11:00 start gives NOW; with reservationMinimumHour 0 the result is always
     * NOW.
     */
    internal fun updateUsageTimeType() {
        detailParams.usageTimeType =
            if (startDate.time.after(detailParams.minReservationTime) && detailParams.reservationMinimumHour != 0) {
                UsageTimeType.RESERVATION
            } else {
                UsageTimeType.NOW
            }
        // The label follows the type just chosen; the NOW fallback only matters if the field reads
        // null.
        detailParams.usageTimeText = getUsageTimeText(
            detailParams.usageTimeType ?: UsageTimeType.NOW,
            this@OrderConfirmationActivity
        )
    }

    /**
     * Takes the new range from a picker, stores its duration and label in detailParams, re-picks
     * the usage type with the same rule as updateUsageTimeType, then asks for a new price.
     */
    internal fun updateUsageTime(
        newStartDate: Date,
        newEndDate: Date
    ) = with(detailParams) {
        // The price request and the created order both send estimationDuration, so it has to
        // change before updateOrderDetails runs.
        estimationDuration = getEstimationDuration(newStartDate, newEndDate)
        estimationDurationText = getEstimationDurationText(newStartDate, newEndDate)
        detailParams.usageTimeType =
            if (newStartDate.after(detailParams.minReservationTime) && detailParams.reservationMinimumHour != 0) {
                UsageTimeType.RESERVATION
            } else {
                UsageTimeType.NOW
            }
        detailParams.usageTimeText = getUsageTimeText(
            detailParams.usageTimeType ?: UsageTimeType.NOW,
            this@OrderConfirmationActivity
        )
        updateOrderDetails()
    }

    /** The loaded car's stations by the trip's kind, the usage time the detail chose, and the price for it. */
    fun setDataToUI() {
        // The rows are cleared first so each load rebuilds the address list instead of adding to
        // it.
        addressAdapter.addresses.clear()
        // detailParams picks which of the three closures fills the rows for the trip's kind; the
        // adapter is notified once afterwards.
        detailParams.dispatchByStation(
            OrderConfirmationActivitySetDataToUIClosure2(this),
            OrderConfirmationActivitySetDataToUIClosure3(this),
            OrderConfirmationActivitySetDataToUIClosure4(this)
        )
        addressAdapter.notifyDataSetChanged()
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 15) }
        // Without a stored start, the start is now plus 15 minutes, the same lead the start picker
        // enforces.
        startDate.time = detailParams.usageTimeStartDate ?: soon.time
        // Hours are read from before the colon: "3:00" gives 3 and an end 10,800,000 ms after the
        // start; a null or non-numeric duration gives 1 hour.
        val hours = detailParams.estimationDuration?.substringBefore(':')?.toIntOrNull() ?: 1
        endDate.time = detailParams.usageTimeEndDate ?: Date(startDate.timeInMillis + hours * 3_600_000L)
        // The pattern uses the device's default locale, so month abbreviations follow the phone's
        // language.
        val format = SimpleDateFormat("dd MMM yyyy | HH:mm")
        binding.usageTime.startDateText.text = format.format(startDate.time)
        binding.usageTime.endDateText.text = format.format(endDate.time)
        // The usage type must be settled before the estimate, because the request derives
        // reservationService from it.
        updateUsageTimeType()
        updateOrderDetails()
    }

    fun updateOrderDetails() {
        val params = detailParams
        // Each call sends a fresh request built from the current state; the result comes back
        // through the priceEstimation stream observed in initInjector.
        instantCarOrderConfirmationViewModel.getPriceEstimation(
            PriceEstimationRequest(
                carId = params.carId,
                protectionId = selectedProtection?.id.orEmpty(),
                deliveryService = params.deliveryService.toString(),
                reservationService = (params.usageTimeType == UsageTimeType.RESERVATION && !params.deliveryService).toString(),
                date = formatDate(params.usageTimeStartDate ?: Date(), "dd-MM-yyyy HH:mm:ss"),
                duration = params.estimationDuration.orEmpty(),
                voucherCode = note ?: "",
                latitude = if (params.deliveryService) params.pickupLatitude.toString() else "",
                longitude = if (params.deliveryService) params.pickupLongitude.toString() else ""
            )
        )
    }

    /**
     * A null summary leaves every price view and the adapter as they were.
     */
    internal fun showPriceSummary(summary: PriceSummary?) {
        if (summary != null) {
            val binding = binding
            basePrice = summary.price
            binding.tvPrice.text = basePrice.toRupiahFormat()
            binding.tvPriceBeforeDiscount.text = summary.priceBeforeDiscount.toRupiahFormat()
            // OR-ing the flag keeps the existing paint flags and adds the strike-through.
            binding.tvPriceBeforeDiscount.paintFlags = binding.tvPriceBeforeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceBeforeDiscount.setTextColor(getColor(R.color.uiGrayShimmer))
            // The struck-through old price only shows when the discount is non-zero, so an
            // undiscounted order shows one price.
            binding.tvPriceBeforeDiscount.visibility = if (summary.discount == 0.0) View.GONE else View.VISIBLE
            // The deposit shown comes from this activity's carRentalPrice field, not from the
            // summary.
            binding.tvDepositPrice.text = carRentalPrice.toRupiahFormat()
            // Example: price 500,000 with additionalPrice 50,000 shows a total of 550,000 in
            // rupiah format.
            binding.tvTotalPrice.text = (summary.price + summary.additionalPrice).toRupiahFormat()
            priceAdapter.items = summary.priceDetails
        }
    }

    /**
     * Once a plan is set, the container stops being clickable and the change button takes over
     * opening the dialog; with no plan the views keep their state.
     */
    internal fun bindCarProtection() {
        val binding = binding
        val protection = selectedProtection
        if (protection != null) {
            binding.containerCarProtection.isClickable = false
            binding.btnActionCarProtection.visibility = View.GONE
            binding.btnChangeCarProtection.visibility = View.VISIBLE
            binding.tvCarProtection.text = protection.title
        }
    }

    internal fun bindSelectedCard() {
        val binding = binding
        val card = selectedCard
        // Enabling confirm here is the only place this class enables it, so an order can only be
        // confirmed after a card has been bound.
        if (card != null) {
            binding.btnConfirmOrder.enableView()
            binding.unselectedCardGroup.visibility = View.GONE
            binding.selectedCardGroup.visibility = View.VISIBLE
            binding.imgCardType.setImageResource(card.type.imageRes)
            binding.tvCardName.text = card.bankName
            binding.tvCardNumber.text = card.cardNumber
        }
        // The warning is hidden whether or not a card arrived.
        binding.tvMessageMakeSureYouChooseCard.visibility = View.GONE
    }

    fun submitOrder() {
        // Only starts still in the future are submitted; a start that has passed while the user
        // waited leads to the dialog instead.
        if (startDate.time.after(Date())) {
            val pickupTime = Calendar.getInstance().apply {
                add(Calendar.MINUTE, 15)
            }
            val minTime = pickupTime.clone() as Calendar

            if (detailParams.usageTimeType == UsageTimeType.RESERVATION) {
                minTime.add(Calendar.HOUR_OF_DAY, detailParams.reservationMinimumHour)
            } else {
                minTime.add(Calendar.HOUR_OF_DAY, 1)
            }

            val params = detailParams
            // Date and hour come from detailParams.usageTimeStartDate, or now plus 15 minutes when
            // it is null; at 10:00 with no stored start this gives today's date and "10:15".
            val pickupDate = try {
                SimpleDateFormat("yyyy-MM-dd").format(params.usageTimeStartDate ?: pickupTime.time)
            } catch (e: Exception) {
                ""
            }
            val pickupHour = try {
                SimpleDateFormat("HH:mm").format(params.usageTimeStartDate ?: pickupTime.time)
            } catch (e: Exception) {
                ""
            }
            // Missing station, plan or card ids go out as empty strings; isPriority marks
            // reservation orders.
            instantCarOrderConfirmationViewModel.createOrder(
                CreateOrderRequest(
                    carId = params.carId,
                    pickupStationId = pickupStation?.id.orEmpty(),
                    returnStationId = returnStation?.id.orEmpty(),
                    pickupDate = pickupDate,
                    estimationDuration = params.estimationDuration.orEmpty(),
                    pickupTime = pickupHour,
                    protectionPlanId = selectedProtection?.id.orEmpty(),
                    paymentId = selectedCard?.cardId.orEmpty(),
                    activityNote = note.orEmpty(),
                    pickupLatitude = params.pickupLatitude,
                    pickupLongitude = params.pickupLongitude,
                    isPriority = params.usageTimeType == UsageTimeType.RESERVATION
                )
            )
        } else {
            // The dialog tells the user the order took too long and asks for the usage time again;
            // its action reopens the start date picker through the start text's click listener.
            RecyclerViewUtils.showInfoDialog(
                this,
                "",
                "Anda terlalu lama membuat pesanan.\nMohon masukan ulang waktu penggunaan.",
                R.drawable.ic_add_more_time,
                "Ubah Tanggal"
            ) { binding.usageTime.startDateText.performClick() }
        }
    }

    override fun openCarSearch(station: Station) {
        with(detailParams) {
            // Delivery searches carry the current detail parameters and flags marking a delivery
            // order opened from here; station searches only ask InstantCarActivity to open its car
            // search.
            if (deliveryService) {
                val intent = Intent(this@OrderConfirmationActivity, InstantCarActivity::class.java)
                intent.putExtra("open_to_car_search", true)
                intent.putExtra("instant_car_detail_param", this)
                intent.putExtra("is_from_delivery", true)
                intent.putExtra("is_from_order_detail", true)
                startActivity(intent)
            } else {
                val intent = Intent(this@OrderConfirmationActivity, InstantCarActivity::class.java)
                intent.putExtra("open_to_car_search", true)
                startActivity(intent)
            }
        }
    }

    override fun openStationOnMap(station: Station) {
        // Example: a station at -6.2, 106.8 builds "geo:-6.2,106.8?q=-6.2,106.8", which puts a pin
        // at that point in a map app.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${station.latitude},${station.longitude}?q=${station.latitude},${station.longitude}")))
    }

    /**
     * returnStationActivityResult is lateinit, so onReExecute must have registered it before this
     * is called; the chosen station comes back through the callback registered there.
     */
    override fun openReturnStationPicker(station: Station) {
        returnStationActivityResult.launch(
            Intent(
                this@OrderConfirmationActivity,
                StationPickerActivity::class.java
            )
        )
    }

    override fun onLocationDisabled() {
        LocationUtils.requestEnableLocation(this)
    }

    override fun onLocationEnabled() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the launcher drops this activity's reference to the registration once it is
        // destroyed.
        cancelOrderLauncher = null
    }

    fun showWaitingForOwnerConfirmation() {
        // Approval shows the animated dialog and closes this screen when it is dismissed.
        val onApproved: () -> Unit = {
            val title = getString(R.string.title_order_approve)
            val message = getString(R.string.message_order_approve)
            // The approved order is handed on to the user's bookings: this screen closes.
            showAnimatedDialog(title, message, R.raw.anim_approved) { finish() }
        }
        // Example: with an empty reason the text is just the message, because trim removes the
        // trailing space.
        val onRejected: (String) -> Unit = { reason ->
            val title = getString(R.string.title_order_reject)
            val message = getString(R.string.message_order_reject)
            // The reason is shown after the message; the user may pick another car from here.
            showAnimatedDialog(title, "$message $reason".trim(), R.raw.anim_rejected) { }
        }
        // Cancelling asks for confirmation first, and only then cancels orderId.
        val onCancel: () -> Unit = {
            showOrderCancelDialog { instantCarOrderConfirmationViewModel.cancelOrder(orderId) }
        }
        val title = getString(R.string.title_waiting_for_approval)
        val message = getString(R.string.message_waiting_for_approval)
        // Each call builds a new sheet with its text, animation and orderId, shows it under a
        // fixed tag, then attaches the three callbacks.
        val sheet = WaitingApprovalBottomSheet()
        sheet.arguments = Bundle()
        sheet.orderId = orderId
        sheet.title = title
        sheet.message = message
        sheet.animationRes = R.raw.anim_waiting_for_confirmation
        sheet.extraMessage = ""
        sheet.showAction = false
        if (!sheet.isAdded) {
            sheet.show(supportFragmentManager, "WAITING_APPROVAL_BOTTOM_SHEET_DIALOG_TAG")
        }
        sheet.onApproved = onApproved
        sheet.onRejected = onRejected
        sheet.onCancel = onCancel
    }

    internal fun showDialogError(
        errorType: Int,
        errorMessage: String
    ) {
        // errorType is compared against the type codes of OrderErrorType; a code matching none of
        // them only shows errorMessage as a toast.
        when (errorType) {
            OrderErrorType.AVAILABILITY_CAR.type -> RecyclerViewUtils.showInfoDialog(
                this,
                getString(R.string.text_booked_car),
                getString(R.string.text_message_booked_car),
                R.drawable.ic_full_slot,
                getString(R.string.text_action_choose_another_car),
                OrderConfirmationActivityShowDialogErrorClosure(this)
            )

            OrderErrorType.AVAILABILITY_SLOT_OF_STATION.type -> RecyclerViewUtils.showInfoDialog(
                this,
                getString(R.string.text_order_full_slot),
                getString(R.string.text_message_full_slot),
                R.drawable.ic_full_slot,
                getString(R.string.text_change_return_location),
                OrderConfirmationActivityShowDialogErrorClosure2(this)
            )

            OrderErrorType.CREDIT_CARD_LIMIT.type -> RecyclerViewUtils.showInfoDialog(
                this,
                getString(R.string.title_insufficient_limit),
                getString(R.string.message_insufficient_limit),
                R.drawable.ic_insufficient_limit,
                getString(R.string.action_change_payment_method),
                OrderConfirmationActivityShowDialogErrorClosure3(this)
            )

            OrderErrorType.VOUCHER.type -> RecyclerViewUtils.showInfoDialog(
                this,
                getString(R.string.text_cannot_use_voucher),
                getString(R.string.text_cannot_use_voucher_message),
                R.drawable.ic_voucher,
                getString(R.string.action_close),
                OrderConfirmationActivityShowDialogErrorClosure4
            )

            // Only this case shows the server's errorMessage in the dialog; the other dialogs use
            // fixed string resources.
            OrderErrorType.ORDER_NOT_FOUND.type -> RecyclerViewUtils.showInfoDialog(
                this,
                getString(R.string.text_error),
                errorMessage,
                R.drawable.ic_full_slot,
                getString(R.string.text_close),
                OrderConfirmationActivityShowDialogErrorClosure5
            )

            else -> {
                showToast(errorMessage)
            }
        }
    }

    override fun bindToolbar(): Toolbar = binding.toolbar

    override fun enableBackButton(): Boolean = true

    override fun onCoordinatesResolved(
        latitude: Double,
        longitude: Double
    ) {
    }

    override fun onAddressResolved(addressName: String, photoUrl: String) {
    }

    /**
     * Returning false tells the base activity this screen does not need location updates, which is
     * why the coordinate and address callbacks below are empty.
     */
    override fun needsLocationUpdates(): Boolean = false

}
