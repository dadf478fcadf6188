/*
 * Shows one rental car's details and lets the user choose a usage time and a return station before
 * placing an order. When the base class reports location as enabled, onLocationEnabled asks the
 * view model for the reservation configuration (if not yet loaded), the car detail, a price
 * estimate and the usage rules. The observers attached in initInjector receive those results. The
 * shared detailParams object holds the coordinates, car id, usage dates, duration, usage type and
 * stations between these steps, and it is passed whole to OrderConfirmationActivity.
 * requestEstimation and refreshDurationViews pair the usage-time setters with a new estimate or a
 * recomputed usage type.
 */
package id.alderia.gits.cardetail.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cardetail.CarImageAdapter
import cardetail.PriceEstimationObserver
import cardetail.ReservationConfigObserver
import cardetail.StatementObserver
import id.alderia.gits.ui.component.SpacingItemDecoration
import estimation.PriceEstimation
import orderrequest.PriceEstimationRequest
import helper.ViewHelper
import id.astra.adp.alderia.R
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding
import id.alderia.gits.base.BaseInstantCarActivity
import id.alderia.gits.cardetail.viewmodel.InstantCarDetailViewModel
import id.alderia.gits.extensions.formatDate
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.main.viewmodel.instantCarDetailViewModelFactory
import id.alderia.gits.orderconfirmation.presentation.OrderConfirmationActivity
import id.alderia.gits.station.StationPickerActivity
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.usagetimepicker.UsageTimeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import location.LocationUtils
import datetime.getEstimationDuration
import datetime.showEndDatePicker as showEndDateTimePicker
import datetime.showStartDatePicker as showStartDateTimePicker
import activityresult.registerForStationResult
import pricedetail.PriceDetailAdapter
import usagetime.getUsageTimeText
import web.WebViewHelper

/**
 * The binding type parameter ties the base class to this layout, and the base class calls the
 * overridden hooks below.
 */
class InstantCarDetailActivity : BaseInstantCarActivity<ActivityInstantCarDetailBinding>() {

    // region Android component setup
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads viewModelFactory only on first access. Because the field is lateinit,
     * touching the view model before initInjector assigns it throws
     * UninitializedPropertyAccessException.
     */
    val instantCarDetailViewModel: InstantCarDetailViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Inflates the generated binding for the layout; the rest of the class reaches its views
     * through viewBinding.
     */
    override fun getUiBinding(): ActivityInstantCarDetailBinding {
        return ActivityInstantCarDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Injection must finish before the observers below are attached, because the view model is
        // lazily created from viewModelFactory.
        // A plain factory over the app's classes: the graph class DaggerInstantCarDetailComponent is not written.
        viewModelFactory = instantCarDetailViewModelFactory(application)
        // Each observer is registered with this activity as lifecycle owner, so it gets values
        // only while the activity is active and is dropped when it is destroyed.
        instantCarDetailViewModel.carDetailState.observe(this, CarObserver(this))
        instantCarDetailViewModel.priceEstimationState.observe(this, PriceEstimationObserver(this))
        instantCarDetailViewModel.reservationConfigurationState.observe(this, ReservationConfigObserver(this))
        val model = instantCarDetailViewModel
        // Unlike the other observers, the statement observer is also given the view model itself.
        model.statementState.observe(this, StatementObserver(this, model))
    }

    override fun initUiListener() {
        with(viewBinding) {
            // listener.ActivityActionListener kind 27 (in no file): "order now" opens the order confirmation.
            btnOrderNow.setOnClickListener { openOrderConfirmation() }
            btnBack.setOnClickListener {
                onBackPressed()
            }
            // cardetail.DetailClickListener kind 0 (in no file): share the car.
            btnShare.setOnClickListener { shareCar() }
            // listener.CheckedChangeAction kind 1 (in no file): the price lines show while checked.
            cbExpandPrice.setOnCheckedChangeListener { _, checked -> rvPriceDetail.visibility = if (checked) android.view.View.VISIBLE else android.view.View.GONE }
            // listener.ActivityClickCallback kind 16 (in no file) is not written: the pickup stays at the car's station.
            // cardetail.DetailClickListener kind 1 (in no file): another return station from the station picker.
            tvReturnChangeStation.setOnClickListener { launcherIntent?.let { StationPickerActivity.start(this@InstantCarDetailActivity, it) } }
            // The binding is handed to the picker so its result callback can reach the views.
            tvStartDate.setOnClickListener {
                showStartDatePicker(this)
            }
            tvEndDate.setOnClickListener {
                showEndDatePicker(this)
            }
            // listener.ActivityClickHandler kind 26 and ActivityClickAction kind 18 (in no file): the station on a map.
            tvPickupDirection.setOnClickListener { openDirection(pickupStation) }
            tvReturnDirection.setOnClickListener { openDirection(returnStation) }
            // Each label expands and collapses the content below it
            ViewHelper.setupExpandable(txtLabelDetailPrice, txtInfoDetailPrice)
            ViewHelper.setupExpandable(txtLabelUserRules, txtInfoUserRules)
            ViewHelper.setupExpandable(txtLabelPickupLocation, containerPickupLocation)
            ViewHelper.setupExpandable(txtReturnLabelLocation, containerReturnLocation)
        }
    }
    // endregion

    var carImageAdapter = CarImageAdapter()
    /**
     * Lazy, so the adapter is built with this activity as its argument on first use, which is when
     * onLocationEnabled attaches it to rvPriceDetail.
     */
    val priceDetailAdapter by lazy { PriceDetailAdapter(this) }
    /**
     * Starts empty; setDataToUI renders whatever this holds at the time it runs as HTML in
     * txtInfoUserRules.
     */
    var userRules = ""

    /**
     * While this is null, setDataToUI does nothing at all.
     */
    var car: Car? = null
    var pickupStation: Station? = null
    /**
     * Taken from selectedStation only in setReturnStationData and only when delivery service is
     * on.
     */
    var returnStation: Station? = null
    /**
     * Set by the station picker result; the return address and operational hours are always drawn
     * from this field.
     */
    var selectedStation: Station? = null
    var priceEstimation: PriceEstimation? = null
    /**
     * Null until onReExecute registers the launcher; until then the change-station link does
     * nothing.
     */
    var launcherIntent: ActivityResultLauncher<Intent>? = null
    /**
     * Both calendars start at construction time; setDataToUI later overwrites them from
     * detailParams or a default.
     */
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()
    /**
     * Fixed at true and returned by needsLocationUpdates.
     */
    val locationUpdatesNeeded = true


    /**
     * Records the pickup station from the params before running the location check.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        initialPickupStation = detailParams.pickupStation
        checkLocationPermissionAndGPSEnable()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_instant_car_detail)
    }

    /**
     * The earliest start offered is fifteen minutes from now.
     */
    fun showStartDatePicker(binding: ActivityInstantCarDetailBinding) {
        val today = Calendar.getInstance().apply {
            add(Calendar.MINUTE, 15)
        }
        // Move the reservation window forward once it has already passed
        if (Date().after(detailParams.maxReservationTime)) {
            // Recomputes both window bounds from the current time. For example, with a minimum of
            // 2 and a maximum of 72 hours, the window becomes 2 to 72 hours from now.
            detailParams.minReservationTime = Calendar.getInstance().run {
                add(Calendar.HOUR_OF_DAY, detailParams.reservationMinimumHour)
                time
            }
            detailParams.maxReservationTime = Calendar.getInstance().run {
                add(Calendar.HOUR_OF_DAY, detailParams.reservationMaximumHour)
                time
            }
        }

        // The picker is bounded from now plus fifteen minutes up to maxReservationTime.
        showStartDateTimePicker(
            this,
            getString(R.string.text_tanggal_mulai),
            today,
            detailParams.maxReservationTime,
            InstantCarDetailActivityInitUiListenerClosure1x1x3(this, binding)
        )
    }

    /**
     * Both branches clone startDate so that adding hours or days never moves the chosen start
     * itself.
     */
    fun showEndDatePicker(binding: ActivityInstantCarDetailBinding) {
        if (detailParams.usageTimeType == UsageTimeType.RESERVATION) {
            // Reservation end lies between start plus the minimum and start plus the maximum
            // duration. For example, a 10:00 start with 6 and 24 hours gives 16:00 to 10:00 the
            // next day.
            val minDateReservation = startDate.clone() as Calendar
            minDateReservation.add(
                Calendar.HOUR_OF_DAY, detailParams.reservationMinimumDuration
            )
            val maxDateReservation = startDate.clone() as Calendar
            maxDateReservation.add(
                Calendar.HOUR_OF_DAY, detailParams.reservationMaximumDuration
            )
            showEndDateTimePicker(
                this,
                getString(R.string.text_tanggal_selesai),
                minDateReservation,
                maxDateReservation.time,
                maxDateReservation,
                InstantCarDetailActivityInitUiListenerClosure1x2x1(this, binding)
            )
        } else {
            // Otherwise, the end may be from one hour up to fourteen days after the start.
            val minDate = startDate.clone() as Calendar
            minDate.add(
                Calendar.HOUR_OF_DAY, 1
            )

            val maxDate = startDate.clone() as Calendar
            maxDate.add(
                Calendar.DATE, 14
            )
            // The upper bound is passed both as a Date and as the Calendar it came from.
            showEndDateTimePicker(
                this,
                getString(R.string.text_tanggal_selesai),
                minDate,
                maxDate.time,
                maxDate,
                InstantCarDetailActivityInitUiListenerClosure1x2x2(this, binding)
            )
        }
    }

    /**
     * The address text joins name and address with a comma.
     */
    fun setPickupStationData() {
        val params = detailParams
        with(viewBinding) {
            tvPickupAddressDetail.text =
                "${pickupStation?.name},${pickupStation?.address}"
            // The three closures follow the same order as the three branches in setDataToUI:
            // separate pickup and return, shared station, then delivery. Only the last one also
            // receives the params.
            detailParams.dispatchByStation(
                InstantCarDetailActivitySetPickupStationDataClosure1x1x1(this, this@InstantCarDetailActivity),
                InstantCarDetailActivitySetPickupStationDataClosure1x1x2(this, this@InstantCarDetailActivity),
                InstantCarDetailActivitySetPickupStationDataClosure1x1x3(this, this@InstantCarDetailActivity, params)
            )
        }
    }

    fun setReturnStationData() {
        detailParams.apply {
            // Without delivery service, returnStation keeps its earlier value even though the text
            // below switches to selectedStation.
            if (deliveryService) {
                returnStation = selectedStation
            }
        }
        viewBinding.tvReturnAddressDetail.text =
            "${selectedStation?.name},${selectedStation?.address}"
        viewBinding.tvReturnOperationalHour.text = selectedStation?.operationalHours
    }

    /**
     * Both dates are stored even when null.
     */
    fun setUsageTime(startTime: Date?, endTime: Date?) {
        detailParams.apply {
            usageTimeStartDate = startTime
            usageTimeEndDate = endTime
            // The duration is recomputed only when both ends are present; otherwise the previous
            // estimationDuration stays.
            if (startTime != null && endTime != null) estimationDuration = getEstimationDuration(startTime, endTime)
        }
    }

    fun updateUsageTimeType() {
        val params = detailParams
        // RESERVATION requires the start to be later than minReservationTime and a nonzero minimum
        // hour. With a 12:00 bound, a 13:00 start is a reservation and an 11:30 start is NOW. A
        // minimum hour of 0 always gives NOW.
        params.usageTimeType = if (startDate.time.after(params.minReservationTime)
            && params.reservationMinimumHour != 0
        ) {
            UsageTimeType.RESERVATION
        } else {
            UsageTimeType.NOW
        }
        // The display text is derived from the type that was just set.
        params.usageTimeText =
            getUsageTimeText(detailParams.usageTimeType ?: UsageTimeType.NOW, this)
    }

    // region updateDataUIFromAPI
    fun setDataToUI() {
        car?.let { newCar ->
            carImageAdapter.apply {
                // The images are swapped, and notifyDataSetChanged redraws every item.
                datas = newCar.images
            }.notifyDataSetChanged()
            val brand = newCar.brand
            val model = newCar.model
            val year = newCar.year
            with(viewBinding) {
                txtCarName.text = "$brand $model"
                txtCarYear.text = year.toString()
            }

            val plateType = newCar.plateType
            val transmissionType = newCar.transmissionType
            val fuelType = newCar.fuelType
            val fuelLevel = newCar.fuelLevel
            val seat = newCar.seat

            with(viewBinding) {
                // Each spec line fills a localized format string; the plate type contributes a
                // string resource instead of text.
                tvLicensePlateType.text =
                    String.format(getString(R.string.text_plate_format), getString(plateType.res))
                tvTransmission.text =
                    String.format(getString(R.string.text_transmission_format), transmissionType.longType)
                tvGasoline.text =
                    String.format(getString(R.string.text_fuel_format), fuelType.type, fuelLevel)
                tvSeater.text = String.format(getString(R.string.text_seat_format), seat)
                tvProtection.text = getString(R.string.text_insurance_format)
            }

            val detailPrice = newCar.detailPrice
            // Price details and usage rules arrive as HTML and are rendered through WebViewHelper.
            WebViewHelper.loadHtml(viewBinding.txtInfoDetailPrice, detailPrice)
            WebViewHelper.loadHtml(viewBinding.txtInfoUserRules, userRules)

            // The first branch shows both sections, and the second hides the return section
            // because pickup and return share one station.
            detailParams.dispatchByStation({
                viewBinding.txtLabelPickupLocation.text = getString(R.string.label_pickup_location)
                viewBinding.txtReturnLabelLocation.text = getString(R.string.label_return_location)
                setPickupStationData()
                setReturnStationData()
            }, {
                viewBinding.txtLabelPickupLocation.text = getString(R.string.label_pickup_and_return_location)
                viewBinding.containerReturnLocation.hide()
                viewBinding.txtReturnLabelLocation.hide()
                setPickupStationData()
            }, {
                viewBinding.txtLabelPickupLocation.text = getString(R.string.label_delivery_location_instant_car)
                viewBinding.txtReturnLabelLocation.text = getString(R.string.label_return_location)
                setPickupStationData()
                setReturnStationData()
            })

            // The default for a missing start or end is now plus one hour fifteen minutes, so
            // 09:00 gives 10:15 for both.
            val today = Calendar.getInstance().apply {
                add(Calendar.MINUTE, 15)
                add(Calendar.HOUR_OF_DAY, 1)
            }
            startDate.time = detailParams.usageTimeStartDate ?: today.time
            endDate.time = detailParams.usageTimeEndDate ?: today.time

            with(viewBinding) {
                tvStartDate.run {
                    text = try {
                        // The pattern uses the device's default locale. Any formatting exception
                        // leaves the field empty instead of crashing.
                        val sdf = SimpleDateFormat("dd MMM yyyy | HH:mm")
                        sdf.format(startDate.time)
                    } catch (e: Exception) {
                        ""
                    }
                }
                tvEndDate.run {
                    text = try {
                        val sdf = SimpleDateFormat("dd MMM yyyy | HH:mm")
                        sdf.format(endDate.time)
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
        }
    }
    // endregion

    // region Maps Related
    override fun onLocationEnabled() {
        // Reservation settings have not been loaded yet
        if (detailParams.reservationMinimumHour == 0) {
            instantCarDetailViewModel.getReservationConfiguration()
        }
        // The car is fetched for the pickup coordinates and the current estimated duration.
        instantCarDetailViewModel.getDetailCarById(
            CarParams(
                latitude = detailParams.pickupLatitude,
                longitude = detailParams.pickupLongitude,
                carId = detailParams.carId,
                duration = detailParams.estimationDuration
            )
        )
        // The estimate and the usage rules are requested alongside the car detail; each result
        // comes back through its observer.
        requestPriceEstimation()
        instantCarDetailViewModel.getStatement(StatementType.USAGE_RULES)
        with(viewBinding) {
            // A horizontal gallery; LinearSnapHelper settles scrolling on the item nearest the
            // center.
            rvCarImage.layoutManager = LinearLayoutManager(this@InstantCarDetailActivity, RecyclerView.HORIZONTAL, false)
            rvCarImage.adapter = carImageAdapter
            rvCarImage.addItemDecoration(SpacingItemDecoration(56))
            LinearSnapHelper().attachToRecyclerView(rvCarImage)
            rvPriceDetail.layoutManager = LinearLayoutManager(this@InstantCarDetailActivity)
            rvPriceDetail.adapter = priceDetailAdapter
        }
        // Renders from whatever car is held at this moment.
        setDataToUI()
    }

    override fun onLocationDisabled() {
        // With location off, the user is asked to enable it, and loading waits for
        // onLocationEnabled.
        LocationUtils.requestEnableLocation(this)
    }

    override fun needsLocationUpdates(): Boolean = locationUpdatesNeeded

    override fun onCoordinatesResolved(latitude: Double, longitude: Double) {
    }

    override fun onAddressResolved(addressName: String, defaultAddress: String) {
    }

    // endregion

    // region Button Related
    fun requestPriceEstimation() {
        val data = detailParams

        // The start stored in the params wins; the calendar is only the fallback.
        val time = data.usageTimeStartDate ?: startDate.time

        // Booleans are sent as the strings "true" or "false". For example, a delivery reservation
        // sends deliveryService "true" and reservationService "false". Coordinates go only with
        // delivery, and a missing duration becomes an empty string.
        instantCarDetailViewModel.getPriceEstimation(
            PriceEstimationRequest(
                carId = data.carId,
                protectionId = "",
                deliveryService = data.deliveryService.toString(),
                reservationService = (data.usageTimeType == UsageTimeType.RESERVATION && !data.deliveryService).toString(),
                date = formatDate(
                    time,
                    "dd-MM-yyyy HH:mm:ss"
                ),
                duration = data.estimationDuration ?: "",
                latitude = if (data.deliveryService) data.pickupLatitude.toString() else "",
                longitude = if (data.deliveryService) data.pickupLongitude.toString() else "",
                voucherCode = ""
            )
        )
    }
    // endregion

    // region Getter Setter
    override fun onReExecute() {
        // The picked result is turned into a Station, stored as the return station in the params
        // and in selectedStation, and then the return section is redrawn.
        launcherIntent = registerForStationResult("station") {
            val station = LocationUtils.toStation(it)
            detailParams.returnStation = station
            selectedStation = station
            setReturnStationData()
        }
    }

    override fun bindToolbar(): Toolbar {
        return viewBinding.toolbar
    }
    // endregion

    // region override function
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back; other items return false and so are not consumed
        // here.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }
    override fun enableBackButton(): Boolean = true
    // endregion

    var initialPickupStation: Station? = null

    /** A new usage time: its duration into the params, then the estimation again. */
    fun requestEstimation(start: Date, end: Date) {
        // setUsageTime must run first so that the request reads the new duration from the params.
        setUsageTime(start, end)
        requestPriceEstimation()
    }

    fun refreshDurationViews() {
        // Uses the current calendars, and the usage type is then derived from the new start.
        setUsageTime(startDate.time, endDate.time)
        updateUsageTimeType()
    }

    /** The order confirmation with the car, its stations, the usage time shown and its duration. */
    fun openOrderConfirmation() {
        // The shown start is filled in only when the params have none, so the confirmation screen
        // always receives a start date.
        detailParams.usageTimeStartDate = detailParams.usageTimeStartDate ?: startDate.time
        startActivity(Intent(this, OrderConfirmationActivity::class.java).putExtra("instant_car_detail_param", detailParams))
    }

    fun shareCar() {
        // Brand, model and year, followed by the pickup station name or an empty string.
        val text = "${car?.brand} ${car?.model} ${car?.year}, ${pickupStation?.name.orEmpty()}"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    fun openDirection(station: Station?) {
        // A geo URI that centers on the station and also queries the same coordinates, opened by
        // any app that handles ACTION_VIEW.
        val uri = android.net.Uri.parse("geo:${station?.latitude},${station?.longitude}?q=${station?.latitude},${station?.longitude}")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        const val STATION_REQUEST_ID = 0

        /**
         * Lets code holding only an activity reference recompute the usage type and its text.
         */
        fun updateRentalTimeState(activity: InstantCarDetailActivity) = activity.updateUsageTimeType()
    }
}
