package id.alderia.gits.orderconfirmation.presentation

import adapter.OrderAddressAdapter
import adapter.PriceDetailAdapter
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
import com.bumptech.glide.g_2
import common.disableView
import common.enableView
import common.formatCurrency
import common.makeVisible
import databinding.ActivityOrderConfirmationBinding
import datetime.getEstimationDuration
import datetime.getEstimationDurationText
import datetime.showEndDatePicker
import datetime.showStartDatePicker
import di.ContextModule
import di.DaggerOrderConfirmationComponent
import helper.openMap
import helper.registerForResult
import helper.showOrderStatusDialog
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
import id.alderia.gits.payment.SelectPaymentMethodActivity
import id.alderia.gits.station.StationPickerActivity
import id.alderia.gits.usagetimepicker.UsageTimeType
import id.alderia.gits.utils.enum_.OrderErrorType
import id.alderia.gits.utils.showOrderCancelDialog
import id.alderia.gits.voucher.presentation.AddVoucherDialog
import id.alderia.gits.waiting.WaitingApprovalBottomSheet
import location.makeGone
import location.requestEnableLocation
import location.toStation
import message.showToast
import observer.ApiStateObserver
import observer.CancelOrderObserver
import observer.CarProtectionObserver
import observer.CreditCardObserver
import observer.LoadingStateObserver
import observer.MultiplePaymentObserver
import observer.PinDebitObserver
import observer.PinDebitValidationObserver
import order.CalculatePriceRequest
import order.CreateOrderRequest
import order.PriceSummary
import spannable.SpanStyle
import spannable.buildSpannableText
import ui.activeDialog
import ui.setStrikeThroughText
import ui.setup
import ui.showAlertDialog
import usagetime.getUsageTimeText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class OrderConfirmationActivity : BaseInstantCarActivity<ActivityOrderConfirmationBinding>(),
    OrderAddressAdapter.Listener {

    val instantCarOrderConfirmationViewModel: InstantCarOrderConfirmationViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var priceAdapter: PriceDetailAdapter
    lateinit var addressAdapter: OrderAddressAdapter
    val addressItems = ArrayList<Any>()
    var selectedProtection: Protection? = null
    var car: Car? = null
    var priceSummary: PriceSummary? = null
    var selectedCard: PaymentCard? = null
    var pickupStation: Station? = null
    var returnStation: Station? = null
    var note: String? = null
    var isSubmitting: Boolean = false
    var basePrice: Double = 0.0
    var carRentalPrice: Double = 0.0

    lateinit var selectCardLauncher: ActivityResultLauncher<Intent>
    var cancelOrderLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var returnStationActivityResult: ActivityResultLauncher<Intent>

    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()
    var orderId: String = ""

    override fun getUiBinding(): ActivityOrderConfirmationBinding =
        ActivityOrderConfirmationBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // A zero minimum hour means the reservation config has not been loaded yet, so it is
        // fetched; updateUsageType also treats zero as "reservation not available".
        if (detailParams.reservationMinimumHour == 0) {
            instantCarOrderConfirmationViewModel.fetchReservationConfig()
        }
        with(detailParams) {
            instantCarOrderConfirmationViewModel.fetchCarDetail(
                CarParams(
                    pickupLatitude = pickupLatitude,
                    pickupLongitude = pickupLongitude,
                    carId = carId,
                    estimationDuration = estimationDuration
                )
            )
        }
        instantCarOrderConfirmationViewModel.fetchCarProtection()
        // The adapters are built only once, so a repeat setup keeps the existing instances and
        // their items.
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
                setup()
                adapter = addressAdapter
            }
            rvPriceDetail.apply {
                setup()
                adapter = priceAdapter
            }
            disableView(btnConfirmOrder)
            tvMessagePriceNotFinal.text = buildSpannableText(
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
                OrderConfirmationActivityGetPriceNoteSpannableTextClosure(this@OrderConfirmationActivity)
            )
            // LinkMovementMethod is needed so the clickable rental-terms span actually receives
            // taps.
            tvMessagePriceNotFinal.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onReExecute() {
        instantCarOrderConfirmationViewModel.refreshPaymentState()
        if (selectedCard == null) {
            instantCarOrderConfirmationViewModel.fetchCreditCard()
        }
        // The launchers are registered again on each re-execute, and each assignment replaces the
        // earlier reference.
        returnStationActivityResult = registerForResult(this, "station") { stationItem: StationItem ->
            val station = toStation(stationItem)
            detailParams.returnStation = station
            returnStation = station
            val adapter = addressAdapter
            // The second row of the address list holds the return station
            val pair = Pair("Stasiun Pengembalian", station)
            // Row 1 is replaced only if it already exists. Otherwise the list is left unchanged,
            // but it is still redrawn.
            if (adapter.addresses.getOrNull(1) != null) {
                adapter.addresses.removeAt(1)
                adapter.addresses.add(1, pair)
            }
            adapter.notifyDataSetChanged()
        }
        selectCardLauncher = registerForResult(this, "selected_card") { card: PaymentCard ->
            selectedCard = card
            bindSelectedCard()
        }

        // A RESULT_OK from the cancel flow cancels whatever order id is current when the result
        // arrives, not when it was launched.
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
            // The price breakdown list is shown only while the expand checkbox is checked.
            cbExpandPrice.setOnCheckedChangeListener { _, isChecked ->
                rvPriceDetail.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            containerCarProtection.setOnClickListener { btnChangeCarProtection.performClick() }
            btnChangeCarProtection.setOnClickListener {
                g_2.Q(
                    this@OrderConfirmationActivity,
                    selectedProtection,
                    OrderConfirmationActivityInitUiListenerClosure1x3x1(this@OrderConfirmationActivity)
                )
            }
            containerVoucher.setOnClickListener {
                AddVoucherDialog(
                    "instant_car",
                    OrderConfirmationActivityInitUiListenerClosure1x4x1(this@OrderConfirmationActivity)
                ).show(supportFragmentManager, "add_voucer")
            }
            containerSelectCreditAndDebitCard.setOnClickListener {
                selectCardLauncher.launch(
                    Intent(
                        this@OrderConfirmationActivity,
                        SelectPaymentMethodActivity::class.java
                    )
                )
            }
            btnCarProtectionInfo.setOnClickListener { btnChangeCarProtection.performClick() }
            // Without a card, the hint is shown instead of submitting the order.
            btnConfirmOrder.setOnClickListener {
                if (selectedCard == null) {
                    makeVisible(tvMessageMakeSureYouChooseCard)
                } else {
                    submitOrder()
                }
            }
            btnChangeCard.setOnClickListener {
                selectCardLauncher.launch(
                    Intent(
                        this@OrderConfirmationActivity,
                        SelectPaymentMethodActivity::class.java
                    )
                )
            }
            tvStartDate.setOnClickListener {
                // The earliest start the picker allows is 15 minutes from now.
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
                showStartDatePicker(
                    this@OrderConfirmationActivity,
                    getString(R.string.text_tanggal_mulai),
                    minDate,
                    detailParams.maxReservationTime,
                    OrderConfirmationActivityInitUiListenerClosure1x9x3(this@OrderConfirmationActivity, this)
                )
            }
            tvEndDate.setOnClickListener {
                if (detailParams.usageTimeType == UsageTimeType.RESERVATION) {
                    // Reservation end bounds are measured from the chosen start. For example, a
                    // 09:00 start with minimum 4 and maximum 24 hours gives an end between 13:00
                    // and 09:00 the next day.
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
                        OrderConfirmationActivityInitUiListenerClosure1x10x1(this@OrderConfirmationActivity, this)
                    )
                } else {
                    // Non-reservation usage: one hour up to fourteen days after the start
                    val minValue = startDate.clone() as Calendar
                    // For example, a 09:00 start allows an end from 10:00 the same day up to 09:00
                    // fourteen days later.
                    minValue.add(Calendar.HOUR_OF_DAY, 1)

                    val maxValue = startDate.clone() as Calendar
                    maxValue.add(Calendar.DAY_OF_MONTH, 14)

                    showEndDatePicker(
                        this@OrderConfirmationActivity,
                        getString(R.string.text_tanggal_selesai),
                        minValue,
                        maxValue.time,
                        maxValue,
                        OrderConfirmationActivityInitUiListenerClosure1x10x2(this@OrderConfirmationActivity, this)
                    )
                }
            }
        }
    }

    override fun initInjector() {
        // Injection has to run before the view model is first read, because the lazy viewModels
        // delegate pulls viewModelFactory on first access and would fail on an uninitialized
        // lateinit.
        DaggerOrderConfirmationComponent.builder()
            .contextModule(ContextModule(application))
            .build()
            .inject(this)
        with(instantCarOrderConfirmationViewModel) {
            orderResult.observe(this@OrderConfirmationActivity, OrderResultObserver(this@OrderConfirmationActivity))
            apiState.observe(this@OrderConfirmationActivity, ApiStateObserver(this@OrderConfirmationActivity, this))
            loadingState.observe(this@OrderConfirmationActivity, LoadingStateObserver(this@OrderConfirmationActivity))
            fetchCarProtectionState.observe(this@OrderConfirmationActivity, CarProtectionObserver(this@OrderConfirmationActivity))
            fetchCreditCardState.observe(this@OrderConfirmationActivity, CreditCardObserver(this@OrderConfirmationActivity))
            pinDebitState.observe(this@OrderConfirmationActivity, PinDebitObserver(this@OrderConfirmationActivity))
            pinDebitValidationState.observe(this@OrderConfirmationActivity, PinDebitValidationObserver(this@OrderConfirmationActivity))
            calculatePriceState.observe(this@OrderConfirmationActivity, CalculatePriceObserver(this@OrderConfirmationActivity))
            multiplePaymentState.observe(this@OrderConfirmationActivity, MultiplePaymentObserver(this@OrderConfirmationActivity))
            cancelOrderState.observe(this@OrderConfirmationActivity, CancelOrderObserver(this@OrderConfirmationActivity, this))
        }
    }

    internal fun updateUsageType() {
        detailParams.usageTimeType =
            if (startDate.time.after(detailParams.minReservationTime) && detailParams.reservationMinimumHour != 0) {
                UsageTimeType.RESERVATION
            } else {
                UsageTimeType.NOW
            }
        detailParams.usageTimeText = getUsageTimeText(
            detailParams.usageTimeType ?: UsageTimeType.NOW,
            this@OrderConfirmationActivity
        )
    }

    internal fun updateUsageTime(
        newStartDate: Date,
        newEndDate: Date
    ) = with(detailParams) {
        // Changing the dates recomputes the duration and the usage type, then requests a fresh
        // price, so the summary always follows the latest dates.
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

    fun updateOrderDetails() {
        val params = detailParams
        // The reservation flag is forced to false for delivery orders. Coordinates are sent only
        // for delivery, and a missing start date falls back to the current moment.
        instantCarOrderConfirmationViewModel.calculatePrice(
            CalculatePriceRequest(
                carId = params.carId,
                protectionPlanId = selectedProtection?.id.orEmpty(),
                isHaping = params.deliveryService,
                isReservation = params.usageTimeType == UsageTimeType.RESERVATION && !params.deliveryService,
                pickupTime = formatDate(params.usageTimeStartDate ?: Date(), "dd-MM-yyyy HH:mm:ss"),
                estimationDuration = params.estimationDuration.orEmpty(),
                activityNote = note ?: "",
                pickupLatitude = if (params.deliveryService) params.pickupLatitude else null,
                pickupLongitude = if (params.deliveryService) params.pickupLongitude else null
            )
        )
    }

    internal fun showPriceSummary(summary: PriceSummary?) {
        if (summary != null) {
            val binding = binding
            // basePrice follows the last non-null summary; a null summary leaves the whole view
            // unchanged.
            basePrice = summary.price
            binding.tvPrice.text = formatCurrency(basePrice)
            setStrikeThroughText(
                binding.tvPriceBeforeDiscount,
                this,
                formatCurrency(summary.priceBeforeDiscount),
                R.color.uiGrayShimmer
            )
            // The crossed-out original price shows only when the discount is not exactly 0.0.
            if (summary.discount == 0.0) {
                makeGone(binding.tvPriceBeforeDiscount)
            } else {
                makeVisible(binding.tvPriceBeforeDiscount)
            }
            binding.tvDepositPrice.text = formatCurrency(carRentalPrice)
            // The total adds the additional charge to the price. For example, 300000 + 50000 shows
            // as 350000.
            binding.tvTotalPrice.text = formatCurrency(summary.price + summary.additionalPrice)
            val adapter = priceAdapter
            val data = summary.priceDetails
            // The detail rows are replaced wholesale rather than merged, so rows from an earlier
            // summary never remain.
            adapter.items.clear()
            adapter.items.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    internal fun showSelectedProtection() {
        val binding = binding
        val protection = selectedProtection
        if (protection != null) {
            // After a protection is chosen, the container stops taking clicks, and changes go
            // through the change button.
            binding.containerCarProtection.isClickable = false
            makeGone(binding.btnActionCarProtection)
            makeVisible(binding.btnChangeCarProtection)
            binding.tvCarProtection.text = protection.name
        }
    }

    internal fun bindSelectedCard() {
        val binding = binding
        val card = selectedCard
        // The confirm button is enabled only here, when a card exists; setupView starts it
        // disabled.
        if (card != null) {
            enableView(binding.btnConfirmOrder)
            makeGone(binding.unselectedCardGroup)
            makeVisible(binding.selectedCardGroup)
            binding.imgCardType.setImageResource(card.cardType.imageRes)
            binding.tvCardName.text = card.cardName
            binding.tvCardNumber.text = card.cardNumber
        }
        // The "choose a card" hint is hidden whether or not a card is bound.
        makeGone(binding.tvMessageMakeSureYouChooseCard)
    }

    override fun submitOrder() {
        // An order is created only while the chosen start is still in the future; otherwise the
        // user is asked to re-enter the time.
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
            // If usageTimeStartDate is null, the date and hour fall back to 15 minutes from now. A
            // formatting failure yields an empty string rather than aborting.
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
            instantCarOrderConfirmationViewModel.createOrder(
                CreateOrderRequest(
                    carId = params.carId,
                    pickupStationId = pickupStation?.id.orEmpty(),
                    returnStationId = returnStation?.id.orEmpty(),
                    pickupDate = pickupDate,
                    estimationDuration = params.estimationDuration.orEmpty(),
                    pickupTime = pickupHour,
                    protectionPlanId = selectedProtection?.id.orEmpty(),
                    paymentId = selectedCard?.id.orEmpty(),
                    activityNote = note,
                    pickupLatitude = params.pickupLatitude,
                    pickupLongitude = params.pickupLongitude,
                    isPriority = params.usageTimeType == UsageTimeType.RESERVATION
                )
            )
        } else {
            showAlertDialog(
                "",
                "Anda terlalu lama membuat pesanan.\nMohon masukan ulang waktu penggunaan.",
                R.drawable.ic_add_more_time,
                "Ubah Tanggal",
                OrderConfirmationActivitySubmitOrderClosure2(this)
            )
        }
    }

    override fun openCarSearch(station: Station) {
        with(detailParams) {
            // Delivery searches carry the current detail params and origin flags along, while the
            // plain search opens with only the search flag.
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
        openMap(this, station.latitude, station.longitude)
    }

    override fun openReturnStationPicker(station: Station) {
        returnStationActivityResult.launch(
            Intent(
                this@OrderConfirmationActivity,
                StationPickerActivity::class.java
            )
        )
    }

    override fun onLocationDisabled() {
        requestEnableLocation(this)
    }

    /**
     * The cancel launcher reference is dropped when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelOrderLauncher = null
    }

    fun showWaitingForOwnerConfirmation() {
        val onApproved: () -> Unit = {
            val title = getString(R.string.title_order_approve)
            val message = getString(R.string.message_order_approve)
            showOrderStatusDialog(
                title = title,
                message = message,
                animationRes = R.raw.anim_approved,
                onDismiss = OrderConfirmationActivityShowWaitingForOwnerConfirmationClosure1x1(this)
            )
        }
        val onRejected: (String) -> Unit = { reason ->
            val title = getString(R.string.title_order_reject)
            val message = getString(R.string.message_order_reject)
            val spannableMessage = buildSpannableText(
                this,
                message,
                listOf(SpanStyle(reason, R.style.TextView_Poppins_DarkGray_Bold, false)),
                null
            )
            showOrderStatusDialog(
                title = title,
                spannableMessage = spannableMessage,
                animationRes = R.raw.anim_rejected,
                onDismiss = OrderConfirmationActivityShowWaitingForOwnerConfirmationClosure2x1(this)
            )
        }
        val onCancel: () -> Unit = {
            showOrderCancelDialog(
                this,
                OrderConfirmationActivityShowWaitingForOwnerConfirmationClosure3x1(this)
            )
        }
        val title = getString(R.string.title_waiting_for_approval)
        val message = getString(R.string.message_waiting_for_approval)
        val sheet = WaitingApprovalBottomSheet()
        sheet.arguments = Bundle()
        sheet.orderId = orderId
        sheet.title = title
        sheet.message = message
        sheet.animationRes = R.raw.anim_waiting_for_confirmation
        // The extra message is blank and the action is hidden on this sheet.
        sheet.extraMessage = ""
        sheet.showAction = false
        // The sheet is shown only if it is not already added. The callbacks are assigned after
        // show, but before any user action can fire them.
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
        // Each known error type maps to its own dialog and action.
        when (errorType) {
            OrderErrorType.AVAILABILITY_CAR.type -> showAlertDialog(
                getString(R.string.text_booked_car),
                getString(R.string.text_message_booked_car),
                R.drawable.ic_full_slot,
                getString(R.string.text_action_choose_another_car),
                OrderConfirmationActivityShowDialogErrorClosure(this)
            )

            OrderErrorType.AVAILABILITY_SLOT_OF_STATION.type -> showAlertDialog(
                getString(R.string.text_order_full_slot),
                getString(R.string.text_message_full_slot),
                R.drawable.ic_full_slot,
                getString(R.string.text_change_return_location),
                OrderConfirmationActivityShowDialogErrorClosure2(this)
            )

            OrderErrorType.CREDIT_CARD_LIMIT.type -> showAlertDialog(
                getString(R.string.title_insufficient_limit),
                getString(R.string.message_insufficient_limit),
                R.drawable.ic_insufficient_limit,
                getString(R.string.action_change_payment_method),
                OrderConfirmationActivityShowDialogErrorClosure3(this)
            )

            OrderErrorType.VOUCHER.type -> showAlertDialog(
                getString(R.string.text_cannot_use_voucher),
                getString(R.string.text_cannot_use_voucher_message),
                R.drawable.ic_voucher,
                getString(R.string.action_close),
                OrderConfirmationActivityShowDialogErrorClosure4
            )

            OrderErrorType.ORDER_NOT_FOUND.type -> showAlertDialog(
                getString(R.string.text_error),
                errorMessage,
                R.drawable.ic_full_slot,
                getString(R.string.text_close),
                OrderConfirmationActivityShowDialogErrorClosure5
            )

            else -> {
                // Unrecognised error types only toast the message and close any dialog that is
                // open.
                showToast(this, errorMessage)
                activeDialog?.dismiss()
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

    override fun onAddressResolved(addressName: String, photoUrl: String?) {
    }

    /**
     * This screen asks for no location updates, so the coordinate and address callbacks are left
     * empty.
     */
    override fun needsLocationUpdates(): Boolean = false

}
