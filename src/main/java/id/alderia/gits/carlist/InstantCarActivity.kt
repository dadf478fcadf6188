/*
 * Lists rental cars near a chosen pickup point for a chosen start and end time, and sends a tapped
 * car on to its detail screen. The search inputs live in activity fields (dates, filter, sort,
 * delivery switch) and in the shared detailParams object. Date pickers, location results and
 * sheets update that object, and it is finally passed as an extra to InstantCarDetailActivity.
 * Startup runs through onFirstLaunch, which seeds a window starting 15 minutes from now and
 * lasting one hour, then reloads; later changes go through resetSearch or searchCars, both of
 * which call carViewModel.loadCars. Car results and profile, reservation, delivery and coverage
 * states come back through LiveData observers registered in initInjector.
 */
package id.alderia.gits.carlist

import adapter.InstantCarAdapter
import analytics.analyticsDateFormat
import analytics.logClickEvent
import activityresult.registerForStationResult
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.kennyc.view.MultiStateView
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import id.alderia.gits.extensions.orZero
import databinding.InstantCarBinding
import datetime.getEstimationDuration
import datetime.getEstimationDurationText
import datetime.showEndDatePicker
import datetime.showStartDatePicker
import ui.RecyclerViewUtils.showInfoDialog
import extensions.showSelectionBottomSheet
import usagetime.getUsageTimeText
import id.astra.adp.alderia.R
import id.alderia.gits.base.BaseInstantCarActivity
import id.alderia.gits.cardetail.presentation.InstantCarDetailActivity
import id.alderia.gits.cardetail.presentation.InstantCarDetailParams
import id.alderia.gits.carlist.filter.CarListFilterBottomSheetFragment
import id.alderia.gits.carlist.model.InstantCarFilter
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.car.model.FuelType
import id.alderia.gits.main.domain.car.model.PlateType
import id.alderia.gits.main.domain.car.model.SortType
import id.alderia.gits.main.domain.car.model.TransmissionType
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.main.viewmodel.CarViewModel
import id.alderia.gits.main.viewmodel.carViewModelFactory
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.onboarding.OnBoardingActivity
import id.alderia.gits.station.StationPickerActivity
import id.alderia.gits.usagetimepicker.UsageTimeType
import id.alderia.gits.verification.VerificationIdentityBottomSheetFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import location.LocationUtils
import observer.CoverageObserver
import observer.ProfileObserver
import observer.ReservationObserver
import prefs.PreferenceStore as AppPreferences
import utils.showToast

/**
 * Serves as its own car-list item listener and app-bar offset listener; initUiListener hands this
 * instance to the adapter, and onResume registers it with the app bar.
 */
class InstantCarActivity : BaseInstantCarActivity<InstantCarBinding>(), InstantCarAdapter.Listener, AppBarLayout.OnOffsetChangedListener {

    /**
     * The delegate is lazy and calls the factory only on first access, so viewModelFactory must be
     * assigned before anything reads carViewModel.
     */
    val carViewModel: CarViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onFirstLaunch only if not yet initialized; initUiListener sets its listener, so
     * the adapter has to exist before that runs.
     */
    lateinit var instantCarAdapter: InstantCarAdapter
    /**
     * Read from the intent; when true, the location picker opens at launch, and cancelling it
     * finishes this screen.
     */
    var openToCarSearch: Boolean = false
    /**
     * Current rental window; onFirstLaunch replaces both values, and the date pickers, resetSearch
     * and openCarDetail read them.
     */
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()
    var selectedCar: Car? = null
    /**
     * Set only when the intent extra is non-empty; resetSearch sends it as carId, and it stays
     * null otherwise.
     */
    var carId: String? = null
    /**
     * Cleared by resetSearch; searchCars turns the filter and sort into request fields and into
     * the visibility of the two check marks.
     */
    var filter: InstantCarFilter = InstantCarFilter()
    var sortType: SortType? = null
    /**
     * Mirrors switchDelivery; requests send it as the string "true" or "false".
     */
    var deliveryService: Boolean = false
    var fromDelivery: Boolean = false
    var fromOrderDetail: Boolean = false
    /**
     * Selects the itemClick branch; "APPROVED" is the only value that opens the booking flow.
     */
    var status = "APPROVED"

    @Inject
    lateinit var preference: AppPreferences
    /**
     * Fixed when the activity object is created; updateUsageType and openCarDetail count
     * reservation hours from this moment, not from the time of the call.
     */
    var referenceDate: Calendar = Calendar.getInstance()
    /**
     * Lazy, so preference is read only on first use; onFirstLaunch reads the onboarding flag
     * through it.
     */
    val preferenceManager by lazy { preference.sharedPreferences }
    /**
     * Caller-supplied detail parameters; only onActivityResult reads them, to make an extra car
     * load when the screen was opened straight to search.
     */
    var detailParams2: InstantCarDetailParams? = null
    override fun enableBackButton(): Boolean = true
    /**
     * Pickup location taken from the intent; when present, onAddressResolved writes it over the
     * resolved address on every call.
     */
    var locationResult: LocationPickerResult? = null
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Assigned in onReExecute; itemClick's other-station branch launches it, so it must have been
     * assigned before that branch runs.
     */
    lateinit var returnStationActivityResult: ActivityResultLauncher<Intent>
    /**
     * True only when the app bar is scrolled by its full range; onOffsetChanged keeps it current.
     */
    var isAppBarCollapsed: Boolean = false
    override fun bindToolbar(): Toolbar = viewBinding.toolbar
    val isToolbarVisible = true
    /**
     * Duration string sent as the duration request field; it starts at "01:00" and updateDuration
     * rewrites it from getEstimationDuration.
     */
    var pageText = "01:00"
    /**
     * Reset to 25 whenever the pickup location changes.
     */
    var pageSize: Int = 25

    /**
     * Builds the binding by hand from a layout inflated without a parent. Before each lookup,
     * missingId is set to that view's id, so a failed lookup leaves it naming the exact absent
     * view, e.g. a layout without tvSort reports R.id.tvSort. Some ids are only checked for
     * existence and are not passed to InstantCarBinding.
     */
    override fun getUiBinding(): InstantCarBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_instant_car, null, false)
        var missingId = R.id.appBarInstantCar
        // Binds every view of the layout and stops at the first one that is missing.
        run {
            val appBarInstantCar = ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) ?: return@run
            missingId = R.id.btnVerification
            val btnVerification = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, missingId) ?: return@run
            missingId = R.id.checkedFilter
            val checkedFilter = ViewBindings.findChildViewById<AppCompatImageView>(rootView, missingId) ?: return@run
            missingId = R.id.checkedSort
            val checkedSort = ViewBindings.findChildViewById<AppCompatImageView>(rootView, missingId) ?: return@run
            missingId = R.id.containerFilter
            val containerFilter = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run
            missingId = R.id.containerFilterAndSort
            ViewBindings.findChildViewById<CardView>(rootView, missingId) ?: return@run
            missingId = R.id.containerSort
            val containerSort = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run
            missingId = R.id.container_usage_time_and_duration
            ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run
            missingId = R.id.containerVerification
            val containerVerification = ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@run
            missingId = R.id.divider
            ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            missingId = R.id.fabBackToTop
            val fabBackToTop = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(rootView, missingId) ?: return@run
            missingId = R.id.msvInstantCar
            val msvInstantCar = ViewBindings.findChildViewById<MultiStateView>(rootView, missingId) ?: return@run
            missingId = R.id.rvInstantCar
            val rvInstantCar = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.swipeRefresh
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, missingId) ?: return@run
            missingId = R.id.switchDelivery
            val switchDelivery = ViewBindings.findChildViewById<Switch>(rootView, missingId) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, missingId) ?: return@run
            missingId = R.id.tvDescription
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvEndDate
            val tvEndDate = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvFilter
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvLabelDeliveryService
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvLabelSearchCar
            val tvLabelSearchCar = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tv_search_car
            val tvSearchCar = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvSort
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvStartDate
            val tvStartDate = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.tvVerification
            val tvVerification = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@run
            missingId = R.id.txtRentDuration
            val txtRentDuration = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run
            // The root is cast to RelativeLayout, so the layout's root element must be one.
            return InstantCarBinding(
                rootView as RelativeLayout,
                appBarInstantCar,
                btnVerification,
                checkedFilter,
                checkedSort,
                containerFilter,
                containerSort,
                containerVerification,
                fabBackToTop,
                msvInstantCar,
                rvInstantCar,
                swipeRefresh,
                switchDelivery,
                toolbar,
                tvEndDate,
                tvLabelSearchCar,
                tvSearchCar,
                tvStartDate,
                tvVerification,
                txtRentDuration
            )
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The observers are tied to this activity's lifecycle, so they receive updates only while it
     * is at least started; ReservationObserver is also given the view model.
     */
    override fun initInjector() {
        // A plain factory and the app's encrypted store: the graph class DaggerCarListComponent is not written.
        viewModelFactory = carViewModelFactory(application)
        preference = application.instantCarPreferences()
        // Reading carViewModel here creates it through the lazy delegate, which depends on
        // viewModelFactory having been assigned two lines earlier.
        val model = carViewModel
        model.carsState.observe(this, CarsObserver(this))
        model.profileInstantCarState.observe(this, ProfileObserver(this))
        model.reservationConfigurationState.observe(this, ReservationObserver(this, model))
        model.deliveryConfigurationState.observe(this, DeliveryObserver(this))
        model.deliveryCoverageState.observe(this, CoverageObserver(this))
    }

    /**
     * Wires the screen's controls. The switch and swipe handlers return to the server through
     * resetSearch and refreshCars, while the other handlers open pickers and sheets whose
     * callbacks are separate classes given this activity.
     */
    override fun initUiListener() {
        with(viewBinding) {
            containerSort.setOnClickListener {
                val title = getString(R.string.label_sort)
                // Options follow the SortType declaration order and are shown as localized
                // strings.
                val sortOptions = SortType.values().map { getString(it.res) }
                // The sheet receives the current sort as the same display string used for the
                // options, or an empty string when no sort is set.
                val selectedSort = if (sortType != null) getString(sortType?.res.orZero()) else ""
                showSelectionBottomSheet(
                    this@InstantCarActivity,
                    title,
                    sortOptions,
                    selectedSort,
                    InstantCarActivityInitUiListenerClosure1x1x2(this@InstantCarActivity)
                )
            }
            containerFilter.setOnClickListener {
                val currentFilter = filter
                // The filter sheet gets the current filter plus a CarParams built from the pickup
                // point and the estimated duration, with an empty carId.
                val params = CarParams(
                    latitude = detailParams.pickupLatitude,
                    longitude = detailParams.pickupLongitude,
                    carId = "",
                    duration = detailParams.estimationDuration,
                    address = detailParams.pickupAddressDetail
                )
                val onApply = InstantCarActivityInitUiListenerClosure1x2x1x1(this@InstantCarActivity)
                val sheet = CarListFilterBottomSheetFragment()
                val args = Bundle()
                args.putParcelable("instant_car_filter", currentFilter)
                args.putParcelable("instant_car_params", params)
                sheet.arguments = args
                sheet.isCancelable = true
                if (!sheet.isAdded) {
                    sheet.show(supportFragmentManager, "bottom_sheet_filter_dialog")
                }
                // The search callback is attached to the same instance that was just shown.
                sheet.onSearchCallback = onApply
            }
            containerVerification.setOnClickListener {
                val textQuery = tvSearchCar.text.toString()
                val onResult = InstantCarActivityInitUiListenerClosure1x3x1(this@InstantCarActivity)
                // An identity sheet already registered under the tag is reused; only a newly
                // created one gets the search-field text as user_address, so a reused sheet keeps
                // its earlier argument.
                val sheet = supportFragmentManager.findFragmentByTag("bottom_sheet_identity_dialog") as VerificationIdentityBottomSheetFragment?
                    ?: VerificationIdentityBottomSheetFragment().apply {
                        val args = Bundle()
                        args.putString("user_address", textQuery)
                        arguments = args
                    }
                sheet.isCancelable = true
                if (!sheet.isAdded) {
                    sheet.show(supportFragmentManager, "bottom_sheet_identity_dialog")
                }
                sheet.onResultCallback = onResult
            }
            tvSearchCar.setOnClickListener {
                val intent = Intent(this@InstantCarActivity, NearbyCarLocationPickerActivity::class.java)
                // onActivityResult matches this request code to read the picked location.
                startActivityForResult(intent, 9821312)
            }
            tvEndDate.setOnClickListener {
                // Reservations allow an end between the configured minimum and maximum hours after
                // the start; e.g. a 14:00 start with minimum 2 and maximum 24 allows 16:00 through
                // 14:00 the next day.
                if (detailParams.usageTimeType == UsageTimeType.RESERVATION) {
                    val minDate = startDate.clone() as Calendar
                    minDate.add(Calendar.HOUR_OF_DAY, detailParams.reservationMinimumDuration)
                    val maxDate = startDate.clone() as Calendar
                    maxDate.add(Calendar.HOUR_OF_DAY, detailParams.reservationMaximumDuration)
                    showEndDatePicker(
                        this@InstantCarActivity,
                        getString(R.string.text_tanggal_selesai),
                        minDate,
                        maxDate.time,
                        maxDate,
                        InstantCarActivityInitUiListenerClosure1x5x1(this@InstantCarActivity, this)
                    )
                } else {
                    // Immediate use allows an end from one hour to 14 days after the start; e.g. a
                    // 10:15 start allows 11:15 through 10:15 fourteen days later.
                    val minDate = startDate.clone() as Calendar
                    minDate.add(Calendar.HOUR_OF_DAY, 1)
                    val maxDate = startDate.clone() as Calendar
                    maxDate.add(Calendar.DAY_OF_MONTH, 14)
                    showEndDatePicker(
                        this@InstantCarActivity,
                        getString(R.string.text_tanggal_selesai),
                        minDate,
                        maxDate.time,
                        maxDate,
                        InstantCarActivityInitUiListenerClosure1x5x2(this@InstantCarActivity, this)
                    )
                }
            }
            tvStartDate.setOnClickListener {
                // The earliest start is 15 minutes after the moment of the tap.
                val minDate = Calendar.getInstance()
                minDate.add(Calendar.MINUTE, 15)
                val maxDate: Date
                // When reservationMinimumHour is non-zero, the latest start is
                // reservationMaximumHour hours from now; e.g. 48 allows a start up to two days
                // ahead.
                if (detailParams.reservationMinimumHour != ZERO) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.HOUR_OF_DAY, detailParams.reservationMaximumHour)
                    maxDate = calendar.time
                } else {
                    // Without reservations the start can only be picked within today.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    maxDate = calendar.time
                }
                showStartDatePicker(
                    this@InstantCarActivity,
                    getString(R.string.text_tanggal_mulai),
                    minDate,
                    maxDate,
                    InstantCarActivityInitUiListenerClosure1x6x1(this@InstantCarActivity, this)
                )
            }
            fabBackToTop.setOnClickListener {
                // The app bar is expanded along with the scroll, so the header comes back together
                // with the top of the list.
                appBarInstantCar.setExpanded(true, true)
                rvInstantCar.scrollToPosition(ZERO)
            }

            instantCarAdapter.listener = this@InstantCarActivity
            // The listener ignores its arguments and reads isChecked; every toggle clears the
            // filter and sort and reloads through resetSearch.
            switchDelivery.setOnCheckedChangeListener { _, _ ->
                deliveryService = switchDelivery.isChecked
                resetSearch(startDate.time, endDate.time)
            }
            swipeRefresh.setOnRefreshListener {
                refreshCars()
            }
        }
    }

    /**
     * Only the coordinates change here; the address text and the list wait for onAddressResolved.
     */
    override fun onCoordinatesResolved(lat: Double, lng: Double) {
        detailParams.pickupLatitude = lat
        detailParams.pickupLongitude = lng
    }

    /**
     * Shows the resolved street and reloads. If the intent supplied a location, that location
     * replaces the resolved pickup in detailParams and in the search field before the reload, so
     * the device position never overrides it here.
     */
    override fun onAddressResolved(addressName: String, street: String) {
        viewBinding.tvSearchCar.text = street
        pageSize = 25
        locationResult?.let {
            detailParams.let { detailParam ->
                detailParam.pickupLatitude = it.latitude
                detailParam.pickupLongitude = it.longitude
                detailParam.pickupAddressName = it.name.orEmpty()
                detailParam.pickupAddressDetail = it.address.orEmpty()
            }
            viewBinding.tvSearchCar.text = detailParams.pickupAddressDetail
        }
        resetSearch(startDate.time, endDate.time)
    }

    /**
     * Builds a full request from the filter, sort and pickup point. Enums are matched by value:
     * plate by comparing localized labels, transmission by longType and fuel by type, and a value
     * with no match is sent as null. Brand and model ids are comma-joined, e.g. ids a and b give
     * "a,b". Unlike resetSearch, this request does not pass carId.
     */
    fun searchCars() {
        viewBinding.checkedFilter.visibility = if (filter.hasFilters()) View.VISIBLE else View.GONE
        viewBinding.checkedSort.visibility = if (sortType != null) View.VISIBLE else View.GONE
        val plateValue = filter.plateNo?.value ?: ""
        val fuelValue = filter.gasoline?.value ?: ""
        val transmissionValue = filter.transmission?.value ?: ""
        val params = CarParams(
            sortBy = sortType?.type,
            latitude = detailParams.pickupLatitude,
            longitude = detailParams.pickupLongitude,
            plateType = PlateType.values().firstOrNull {
                getString(it.res) == plateValue
            },
            priceMax = filter.priceRange?.to?.takeIf { it >= 0f }?.toDouble(),
            priceMin = filter.priceRange?.from?.toDouble(),
            yearMin = filter.minimumYear?.value?.toIntOrNull(),
            yearMax = filter.maximumYear?.value?.toIntOrNull(),
            brandId = filter.carBrand?.joinToString(",") { it.id },
            modelId = filter.carModel?.joinToString(",") { it.id },
            transmission = TransmissionType.values().firstOrNull {
                it.longType == transmissionValue
            },
            fuelType = FuelType.values().firstOrNull {
                it.type == fuelValue
            },
            deliveryService = deliveryService.toString().lowercase(),
            duration = pageText,
            address = detailParams.pickupAddressDetail,
        )

        carViewModel.loadCars(params, false)
    }

    /**
     * Runs the startup sequence. Onboarding is started on top when already_use_instant_car is
     * false, while this screen keeps setting up underneath. The list is attached before dates are
     * seeded, the dates are seeded before updateDuration and updateUsageType read them, and the
     * first reload plus the profile and reservation requests come last.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        if (!preferenceManager.getBoolean("already_use_instant_car", false)) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
        if (!::instantCarAdapter.isInitialized) {
            instantCarAdapter = InstantCarAdapter(this, this)
        }
        locationResult = intent.getParcelableExtra("location")
        openToCarSearch = intent.getBooleanExtra("open_to_car_search", false)
        preference.putString("", "rental_id")
        preference.putString("", "model_id")
        preference.putString("", "car_id")
        preference.putString("", "rental_type")
        preference.putString("", "package_type")
        preference.putString("", "pickup_latitude")
        preference.putString("", "pickup_longitude")

        // An empty extra is treated like a missing one, so carId stays null.
        if ((intent.getStringExtra("instant_car_car_id") ?: "").isNotEmpty()) {
            carId = intent.getStringExtra("instant_car_car_id") ?: ""
        }

        fromDelivery = intent.getBooleanExtra("is_from_delivery", false)
        fromOrderDetail = intent.getBooleanExtra("is_from_order_detail", false)
        detailParams2 = intent.getParcelableExtra("instant_car_detail_param")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_instant_car)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_instant_car)
        checkLocationPermissionAndGPSEnable()
        if (!::instantCarAdapter.isInitialized) {
            instantCarAdapter = InstantCarAdapter(this, this)
        }
        mLayoutManager = LinearLayoutManager(this)
        with(viewBinding.rvInstantCar) {
            layoutManager = mLayoutManager
            adapter = instantCarAdapter
            addOnScrollListener(CarListScrollListener(this@InstantCarActivity))
        }

        with(viewBinding) {
            // Example: at 09:00 the start becomes 09:15 and the end 10:15; these local Calendars
            // shadow the fields until they are copied into them.
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            startDate.add(Calendar.MINUTE, 15)
            endDate.time = startDate.time
            endDate.add(Calendar.HOUR_OF_DAY, 1)
            this@InstantCarActivity.startDate = startDate
            this@InstantCarActivity.endDate = endDate
            tvStartDate.text =
                try {
                    // SimpleDateFormat without a locale uses the device default, so the month
                    // abbreviation follows the device language.
                    SimpleDateFormat("dd MMM yyyy | HH:mm").format(startDate.time)
                } catch (e: Exception) {
                    ""
                }
            tvEndDate.text =
                try {
                    SimpleDateFormat("dd MMM yyyy | HH:mm").format(this@InstantCarActivity.endDate.time)
                } catch (e: Exception) {
                    ""
                }
            // Shows the previous estimation text first; updateDuration on the next line rewrites
            // it from the new dates.
            txtRentDuration.text = "Durasi ${detailParams.estimationDurationText}"
            updateDuration(this@InstantCarActivity.startDate.time, this@InstantCarActivity.endDate.time)
            updateUsageType()
        }

        refreshCars()
        carViewModel.getProfileInstantCarData()
        carViewModel.getReservationConfiguration()

        // Opens the location picker with direct_open_map false; if the picker is cancelled,
        // onActivityResult finishes this screen.
        if (openToCarSearch) {
            Intent(this, NearbyCarLocationPickerActivity::class.java).apply {
                putExtra("direct_open_map", false)
                startActivityForResult(this, 9821312)
            }
        }
    }

    fun refreshCars() {
        carViewModel.reload()
    }

    /**
     * Dispatches on status: APPROVED starts the booking flow, REJECTED shows a toast,
     * WAITING_FOR_VERIFICATION shows an info dialog, and any other value opens the identity sheet
     * by clicking containerVerification.
     */
    override fun itemClick(car: Car) {
        when (status) {
            "APPROVED" -> {
                selectedCar = car
                logClickEvent("Instant Car", car.name + " " + car.variant)
                // The switch is read again here, so the branch follows its current state.
                deliveryService = viewBinding.switchDelivery.isChecked
                if (deliveryService) {
                    val sheet = TermAndConditionDeliveryServiceBottomSheet()
                    if (!sheet.isAdded) {
                        sheet.show(
                            supportFragmentManager,
                            "TERM_AND_CONDITION_DELIVERY_SERVICE_DIALOG_FRAGMENT_TAG"
                        )
                    }
                    // Runs when the sheet calls resultProvider. A NOW booking takes the current
                    // moment as usageTimeDate, and pickup becomes a station built from the typed
                    // address with empty and zero placeholders. The detail screen then opens with
                    // deliveryService set.
                    sheet.resultProvider = {
                        val car1 = selectedCar
                        detailParams.let {
                            it.usageTimeDate =
                                if (UsageTimeType.NOW == it.usageTimeType) Date() else it.usageTimeDate
                            it.carId = car1?.id ?: ""
                            it.pickupStation = if (deliveryService) {
                                Station("", it.pickupAddressName, it.pickupAddressDetail, it.pickupLatitude, it.pickupLongitude, 0, "", 0.0, false)
                            } else {
                                car1?.station
                            }
                            it.deliveryService = true
                        }
                        val intent = Intent(this@InstantCarActivity, InstantCarDetailActivity::class.java)
                        intent.putExtra("instant_car_detail_param", detailParams)
                        startActivity(intent)
                    }
                    // Returning here skips the return-station choice for delivery bookings.
                    return
                }
                // A car that returns to the same place goes straight to detail; otherwise a sheet
                // asks where to return, and the other-station option picks a station through
                // returnStationActivityResult.
                if (car.isSameLocationReturn) {
                    openCarDetail(selectedCar)
                } else {
                    val sheet = ReturnTypeBottomSheet()
                    if (!sheet.isAdded) {
                        sheet.show(
                            supportFragmentManager,
                            "RETURN_TYPE_SHEET_DIALOG_FRAGMENT_TAG"
                        )
                    }
                    sheet.onOtherReturnSelected = {
                        StationPickerActivity.start(this@InstantCarActivity, returnStationActivityResult)
                    }
                    sheet.onSameReturnSelected = {
                        openCarDetail(selectedCar)
                    }
                }
            }
            "REJECTED" -> {
                showToast("Sorry you can't using Instant Car")
            }
            "WAITING_FOR_VERIFICATION" -> {
                val title = getString(R.string.title_waiting_verification)
                val message = getString(R.string.message_waiting_verification)
                val positiveText = getString(R.string.action_ok)
                showInfoDialog(this, title, message, R.drawable.ic_waiting_verification, positiveText) {}
            }
            else -> {
                viewBinding.containerVerification.callOnClick()
            }
        }
    }

    /**
     * Reloads and registers the station-result launcher again. Its callback sets the chosen
     * station as returnStation, keeps pickup at the car's station and copies in the current dates
     * before opening detail.
     */
    override fun onReExecute() {
        refreshCars()
        returnStationActivityResult = registerForStationResult("station") { stationItem: StationItem ->
            val car1 = selectedCar
            val station = LocationUtils.toStation(stationItem)
            detailParams.let {
                it.usageTimeDate = startDate.time
                it.carId = car1?.id ?: ""
                it.pickupStation = car1?.station
                it.returnStation = station
                it.usageTimeStartDate = startDate.time
                it.usageTimeEndDate = endDate.time
            }
            val intent = Intent(this@InstantCarActivity, InstantCarDetailActivity::class.java)
            intent.putExtra("instant_car_detail_param", detailParams)
            startActivity(intent)
        }
    }

    /**
     * Writes the window and its estimated duration into detailParams and pageText; both strings
     * come from the same start and end, so the label and the next request agree.
     */
    fun updateDuration(startDate: Date, endDate: Date) {
        detailParams.let {
            it.usageTimeStartDate = startDate
            it.usageTimeEndDate = endDate
            it.estimationDuration = getEstimationDuration(startDate, endDate)
            it.estimationDurationText = getEstimationDurationText(startDate, endDate)
        }
        pageText = getEstimationDuration(startDate, endDate)
        viewBinding.txtRentDuration.text = "Durasi ${detailParams.estimationDurationText}"
    }

    /**
     * Example: a referenceDate of 10:00 and a reservationMinimumHour of 3 give a threshold of
     * 13:00, so a 13:15 start is RESERVATION and a 10:15 start is NOW; a minimum of 0 always
     * yields NOW. usageTimeText is then derived from the chosen type.
     */
    fun updateUsageType() {
        // A start later than the reservation threshold counts as a reservation.
        val rCal = referenceDate.clone() as Calendar
        rCal.add(Calendar.HOUR_OF_DAY, detailParams.reservationMinimumHour)
        detailParams.usageTimeType = if (startDate.time.after(rCal.time) && detailParams.reservationMinimumHour != ZERO) {
            UsageTimeType.RESERVATION
        } else {
            UsageTimeType.NOW
        }

        detailParams.usageTimeText = getUsageTimeText(detailParams.usageTimeType ?: UsageTimeType.NOW, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the search field and the launch-time picker use request code 9821312.
        if (resultCode == Activity.RESULT_OK && requestCode == 9821312) {
            data?.getParcelableExtra<LocationPickerResult>("result")?.let {
                detailParams.let { detailParam ->
                    detailParam.pickupLatitude = it.latitude
                    detailParam.pickupLongitude = it.longitude
                    detailParam.pickupAddressName = it.name.orEmpty()
                    detailParam.pickupAddressDetail = it.address.orEmpty()
                }
                viewBinding.tvSearchCar.text = it.address
            }
            // The search is reset even when the result carries no location, which keeps the
            // previous pickup.
            pageSize = 25
            resetSearch(startDate.time, endDate.time)
            // When the screen was opened straight to search with caller parameters, a second load
            // uses the caller's coordinates and carId and is issued after resetSearch's load.
            detailParams2?.let {
                if (openToCarSearch) {
                    carViewModel.loadCars(CarParams(latitude = it.pickupLatitude, longitude = it.pickupLongitude, carId = it.carId), false)
                }
            }
        } else if (openToCarSearch) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume.
        viewBinding.appBarInstantCar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is registered on each resume.
        viewBinding.appBarInstantCar.addOnOffsetChangedListener(this)
    }

    /**
     * Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), and is left
     * alone while a refresh runs. Collapsed means the offset equals the negative scroll range,
     * e.g. a range of 200 with an offset of -200. Any other offset hides fabBackToTop, and nothing
     * here shows it again.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(viewBinding) {
            if (!swipeRefresh.isRefreshing) {
                swipeRefresh.isEnabled = verticalOffset == 0
            }
            isAppBarCollapsed = appBarInstantCar.totalScrollRange * -1 == verticalOffset
            if (!isAppBarCollapsed) {
                fabBackToTop.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Missing coordinates fall back to 0.0; e.g. -6.2 and 106.8 give geo:-6.2,106.8?q=-6.2,106.8,
     * and setPackage limits the intent to the named maps app.
     */
    override fun openMap(car: Car) {
        val latitude: Double = car.location?.latitude?.toDouble() ?: 0.0
        val longitude: Double = car.location?.longitude?.toDouble() ?: 0.0
        val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Clears the filter and sort, logs a product_list_page analytics event from the current state,
     * then recomputes duration and usage type and reloads with a minimal request. The analytics
     * attributes are read before updateDuration runs, so they describe the state from before this
     * reset.
     */
    fun resetSearch(startDate: Date, endDate: Date) {
        filter = InstantCarFilter()
        sortType = null
        viewBinding.checkedFilter.visibility = View.GONE
        viewBinding.checkedSort.visibility = View.GONE

        val usageTypeNow = detailParams.usageTimeType ?: UsageTimeType.NOW
        val usageTypeNowVal = getUsageTimeText(usageTypeNow, this)
        // Falls back to "01:00" when no estimation text is set yet.
        val durationNow = detailParams.estimationDurationText ?: "01:00"
        val startTime = this.startDate.time
        val formatTime = "HH:mm"
        val startDateTime =
            try {
                SimpleDateFormat(formatTime).format(this.startDate.time)
            } catch (e: Exception) {
                ""
            }

        val locationFrom = detailParams.pickupAddressDetail
        val endTime = this.endDate.time
        // This local value shadows the field: analytics get "Yes" or "No", while the request below
        // sends this.deliveryService as "true" or "false".
        val deliveryService = if (viewBinding.switchDelivery.isChecked) "Yes" else "No"
        val estimatedDuration = pageText
        val properties = Properties()
        properties.addAttribute("features", "instant_car")
        properties.addAttribute("booking_duration", durationNow)
        properties.addAttribute("booking_start_date", analyticsDateFormat.format(startTime))
        properties.addAttribute("booking_end_date", analyticsDateFormat.format(endTime))
        properties.addAttribute("booking_start_time", startDateTime)
        properties.addAttribute("pickup_location", locationFrom)
        properties.addAttribute("waktu_penggunaan", usageTypeNowVal)
        properties.addAttribute("layanan_pengantaran", deliveryService)
        properties.addAttribute("estimasi_durasi_instantcar", estimatedDuration)
        MoEAnalyticsHelper.trackEvent(this, "product_list_page", properties)
        // Here startDate and endDate are the parameters; every caller in this class passes the
        // fields' times.
        updateDuration(startDate, endDate)
        updateUsageType()
        // Sends only location, carId, delivery and duration, which matches the cleared filter and
        // sort.
        carViewModel.loadCars(
            CarParams(
                latitude = detailParams.pickupLatitude,
                longitude = detailParams.pickupLongitude,
                carId = carId,
                deliveryService = this.deliveryService.toString().lowercase(),
                duration = pageText,
                address = detailParams.pickupAddressDetail
            ),
            false
        )
    }

    /**
     * Opens detail with the car's station as both pickup and return. It also records the
     * reservation bounds counted from referenceDate; e.g. a referenceDate of 08:00 with minimum 2
     * and maximum 72 gives 10:00 and 08:00 three days later. A null car leaves carId empty and
     * both stations null.
     */
    fun openCarDetail(car: Car?) {
        detailParams.let {
            it.usageTimeDate = startDate.time
            it.carId = car?.id ?: ""
            it.pickupStation = car?.station
            it.returnStation = car?.station
            it.usageTimeStartDate = startDate.time
            it.usageTimeEndDate = endDate.time
            val rCal = referenceDate.clone() as Calendar
            rCal.add(Calendar.HOUR_OF_DAY, it.reservationMinimumHour)
            it.minReservationTime = rCal.time
            val maxCal = referenceDate.clone() as Calendar
            maxCal.add(Calendar.HOUR_OF_DAY, it.reservationMaximumHour)
            it.maxReservationTime = maxCal.time
        }
        val intent = Intent(this@InstantCarActivity, InstantCarDetailActivity::class.java)
        intent.putExtra("instant_car_detail_param", detailParams)
        startActivity(intent)
    }

    override fun needsLocationUpdates(): Boolean = true

    /**
     * Asks the user to turn location on; enabling it needs no action in this class.
     */
    override fun onLocationDisabled() {
        LocationUtils.requestEnableLocation(this)
    }

    override fun onLocationEnabled() {}

    companion object {
        const val ZERO: Int = 0
    }
}
