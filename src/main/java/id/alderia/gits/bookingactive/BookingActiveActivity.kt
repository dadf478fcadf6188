/*
 * Runs the screen for an active car booking, reading order and booking ids from the launching
 * intent and asking OrderViewModel for the order detail. Lock, unlock, trip, detail, finish and
 * return-station results reach the screen through observers that are attached in initInjector and
 * hold this activity. Lock and unlock taps first fetch the device location into latitude and
 * longitude, and only then run the action. A lock-screen timer is reset on every user interaction
 * and on swipe-dismiss of the overlay, and when it times out it disables the action views.
 * Finish-order failures are turned into dialogs by showDialogError.
 */
package id.alderia.gits.bookingactive

import activityresult.registerForStationResult
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseActivity
import com.google.android.material.behavior.SwipeDismissBehavior
import currentlocation.LocationProvider
import databinding.ActivityBookingActiveBinding
import dialog.showActionableDialog
import jz.ErrorDetail as FinishOrderErrorData
import helper.FinishOrderObserver
import helper.OrderTripObserver
import helper.TimerLockScreenUtils
import helper.UpdateReturnStationObserver
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showError
import id.alderia.gits.main.domain.main.OrderData
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.main.viewmodel.OrderViewModel
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.main.viewmodel.orderViewModelFactory
import id.alderia.gits.utils.enum_.FinishOrderErrorType
import id.alderia.gits.utils.showDistanceTooFarForFinish
import id.alderia.gits.utils.showOutsideOfStationDialog
import id.alderia.gits.utils.showRefuelDialog
import listener.DirectionClickListener
import listener.StationClickListener
import location.LocationUtils
import prefs.PreferenceStore as AppPreferences
import id.alderia.gits.extensions.widget.hide

class BookingActiveActivity: BaseActivity<ViewBinding>() {
    internal var order: Order? = null
    /**
     * Latitude and longitude stay 0.0 until fetchCurrentLocation receives a fix, and each fix
     * overwrites them.
     */
    internal var latitude: Double = 0.0
    internal var longitude: Double = 0.0
    internal var stationLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the last return station chosen here, so picking the same station again sends no
     * update.
     */
    internal var selectedStation: Station? = null
    @Suppress("LateinitUsage")
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Suppress("LateinitUsage")
    lateinit var preference: AppPreferences
    /**
     * This is lazy so that preference, a lateinit set in initInjector, is read only on first use
     * and not during construction.
     */
    private val preferenceManager: SharedPreferences by lazy {
        preference.preferences
    }

    internal val orderViewModel: OrderViewModel by viewModels { viewModelFactory }
    /**
     * This is lazy because it needs the inflated viewBinding's containerOverlay, which does not
     * exist yet while the activity is being constructed.
     */
    private val timerLockScreenUtils: TimerLockScreenUtils by lazy {
        TimerLockScreenUtils((viewBinding as ActivityBookingActiveBinding).containerOverlay)
    }
    internal var orderId: String = ""
    internal var bookingId: String = ""
    internal var isEnabled: Boolean = true
    private val swipeDismissBehavior: SwipeDismissBehavior<View> by lazy(
        BookingActiveActivitySwipeDismissBehaviorClosure2
    )

    override fun getUiBinding(): ViewBinding {
        return ActivityBookingActiveBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Injection happens here, before any observer is attached, because orderViewModel is built
        // lazily from viewModelFactory and would fail on an uninjected lateinit.
        // Plain factories over the app's order service and preferences (the BookingActiveComponent
        // graph is not written).
        viewModelFactory = orderViewModelFactory(application)
        preference = application.instantCarPreferences()

        orderViewModel.apply {
            lockCarState.observe(this@BookingActiveActivity, LockCarObserver(this@BookingActiveActivity))
            unlockCarState.observe(this@BookingActiveActivity, UnlockCarObserver(this@BookingActiveActivity))
            orderTrip.observe(this@BookingActiveActivity, OrderTripObserver(this@BookingActiveActivity))
            orderDetail.observe(this@BookingActiveActivity, OrderDetailObserver(this@BookingActiveActivity))
            finishOrderState.observe(this@BookingActiveActivity, FinishOrderObserver(this@BookingActiveActivity))
            updateReturnStationState.observe(this@BookingActiveActivity, UpdateReturnStationObserver(this@BookingActiveActivity))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initUiListener() = with(viewBinding as ActivityBookingActiveBinding) {
        // The same listener classes are shared by several views, and the integer argument differs
        // per view.
        btnCrash.setOnClickListener(BookingActionClickListener(this@BookingActiveActivity, 0))
        imgFuelConditions.setOnClickListener(BookingInfoClickListener(this@BookingActiveActivity, 0))
        tvChangeStation.setOnClickListener(StationClickListener(this@BookingActiveActivity, 17))
        tvDirection.setOnClickListener(DirectionClickListener(this@BookingActiveActivity, 17))
        // The lock and unlock closures are handed to fetchCurrentLocation, so they run only after
        // latitude and longitude hold a fresh fix.
        imgCarLock.setOnClickListener {
            fetchCurrentLocation(BookingActiveActivityInitUiListenerClosure1x5x1(this@BookingActiveActivity))
        }
        imgCarUnlock.setOnClickListener {
            fetchCurrentLocation(BookingActiveActivityInitUiListenerClosure1x6x1(this@BookingActiveActivity))
        }
        btnBackToHome.setOnClickListener { navigateToHome() }

        // Swiping the overlay from start to end dismisses it; onDismiss then restarts the timer
        // and re-enables the views that onTimeout disabled.
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
        (containerOverlay.layoutParams as CoordinatorLayout.LayoutParams).behavior = swipeDismissBehavior

        swipeDismissBehavior.setListener(object: SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) {
                timerLockScreenUtils.resetTimer()
                setViewsClickable(true)
            }

            // The overlay is marked as dragged while dragging or settling and cleared at
            // STATE_IDLE, so the flag is true only during an active swipe.
            override fun onDragStateChanged(state: Int) {
                when (state) {
                    SwipeDismissBehavior.STATE_DRAGGING,
                    SwipeDismissBehavior.STATE_SETTLING -> containerOverlay.isDragged = true
                    SwipeDismissBehavior.STATE_IDLE -> containerOverlay.isDragged = false
                }
            }
        })

        btnEndTheTrip.setOnClickListener(BookingActionClickListener(this@BookingActiveActivity, 1))

        // The timeout disables the action views; only the swipe-dismiss listener above turns them
        // back on.
        timerLockScreenUtils.onTimeout = {
            setViewsClickable(false)
        }

        imgTermConditions.setOnClickListener(BookingInfoClickListener(this@BookingActiveActivity, 1))
    }

    // Toggles every actionable view while the lock overlay is shown or dismissed
    private fun setViewsClickable(isClickable: Boolean) = with(viewBinding as ActivityBookingActiveBinding) {
        btnCrash.isClickable = isClickable
        imgFuelConditions.isClickable = isClickable
        tvChangeStation.isClickable = isClickable
        tvDirection.isClickable = isClickable
        imgCarLock.isClickable = isClickable
        imgCarUnlock.isClickable = isClickable
        btnEndTheTrip.isClickable = isClickable
        btnBackToHome.isClickable = isClickable
    }

    private fun navigateToHome() {
        // The dashboard is named by a class-name string, so renaming that class breaks this
        // navigation without a compile error.
        navigationModule(null, "dashboard.ui.main.DashboardActivity", true, intentParams = BookingActiveActivityNavigateToHomeClosure)
    }

    override fun onFirstLaunch(bundle: Bundle?) {
        // A missing order_id or booking_id extra becomes an empty string through orEmpty().
        val orderData: OrderData? = intent.getParcelableExtra("order_data")
        orderId = intent.getStringExtra("order_id").orEmpty()
        bookingId = intent.getStringExtra("booking_id").orEmpty()

        // The onboarding overlay is shown only until its callback stores the flag, so it appears
        // at most until it is dismissed once.
        if (!preferenceManager.getBoolean("already_show_booking_active_instant_car", false)) {
            (viewBinding as ActivityBookingActiveBinding).containerFragmentOverlay.apply {
                visibility = View.VISIBLE
                supportFragmentManager.commit {
                    // The callback is set on the fragment's companion before the fragment is
                    // added, so it captures this activity and writes the flag through the same
                    // preference store that preferenceManager reads.
                    OverlayBookingActiveFragment.overlayCallback = {
                        preference.putBoolean("already_show_booking_active_instant_car", true)
                        (viewBinding as ActivityBookingActiveBinding)
                            .containerFragmentOverlay.hide()
                    }
                    add(R.id.containerFragmentOverlay, OverlayBookingActiveFragment().apply { arguments = Bundle() })
                }
            }
        } else {
            (viewBinding as ActivityBookingActiveBinding).containerFragmentOverlay.visibility = View.GONE
        }

        if (!LocationUtils.isLocationEnabled(this)) {
            requestLocation()
        }
        timerLockScreenUtils.resetTimer()
        // The order id is preferred, with the booking id as fallback; for example orderId "" and
        // bookingId "B1" requests "B1", and if both are empty an empty id is sent.
        orderViewModel.getOrderDetail(if (orderId.isNotEmpty()) orderId else bookingId)
    }

    override fun onReExecute() {
        if (!LocationUtils.isLocationEnabled(this)) {
            requestLocation()
        }
        // When a station comes back, the name label and the selection are updated and the server
        // is asked to change the return station, but only if the id differs.
        stationLauncher = registerForStationResult("station") {
            val station = LocationUtils.toStation(it)
            // With selectedStation still null, the first pick counts as a change unless station.id
            // is itself null.
            if (station.id != selectedStation?.id) {
                (viewBinding as ActivityBookingActiveBinding).tvStationName.text = station.name
                selectedStation = station
                orderViewModel.updateReturnStation(orderId, station.id)
            }
        }
    }

    private fun requestLocation() {
        val title = getString(R.string.title_activate_location)
        val message = getString(R.string.message_activate_location)
        val furtherExplanation = getString(R.string.title_activate_location)
        val onLater = getString(R.string.label_later)
        // The positive action asks the system to enable location, and the label_later text labels
        // the option to put it off.
        showActionableDialog(
            title,
            message,
            R.drawable.ic_map_with_marker,
            furtherExplanation,
            { LocationUtils.requestEnableLocation(this) },
            onLater,
            BookingActiveActivityRequestLocationClosure2,
            BookingActiveActivityRequestLocationClosure3,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chronometer is stopped and the countdown cancelled so neither keeps ticking against
        // a destroyed activity; the safe call skips the cancel when no timer was created.
        val chronometer = (viewBinding as ActivityBookingActiveBinding).chronometer
        chronometer.stop()
        timerLockScreenUtils.countDownTimer?.cancel()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch resets the lock timer, so onTimeout fires only after a stretch without
        // interaction.
        timerLockScreenUtils.resetTimer()
    }

    /**
     * This screen has no toolbar and no back button, and it leaves through btnBackToHome instead.
     */
    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false

    internal fun fetchCurrentLocation(listener: () -> Unit) {
        // If the provider never delivers a location, the listener never runs and the lock or
        // unlock action is not sent.
        LocationProvider().getCurrentLocation(this) {
            latitude = it.latitude
            longitude = it.longitude
            listener()
        }
    }

    internal fun showDialogError(
        errorType: Int,
        errorMessage: String?,
        errorData: FinishOrderErrorData?,
    ) {
        // Maps the finish-order error type to a dialog. The distance, station and engine cases use
        // dedicated dialogs, the fuel case shows a penalty, and order-not-found, general and
        // unknown types all show the raw message.
        when (errorType) {
            FinishOrderErrorType.USER_FAR_FROM_VEHICLE.type -> {
                showDistanceTooFarForFinish()
            }
            FinishOrderErrorType.CAR_OUT_OF_STATION.type -> {
                showOutsideOfStationDialog()
            }
            FinishOrderErrorType.TURN_OFF_ENGINE.type -> {
                showActionableDialog(
                    getString(R.string.title_turn_off_car_engine),
                    getString(R.string.message_turn_off_car_engine),
                    R.drawable.ic_turn_off_car_engine,
                    getString(R.string.action_oke),
                    null,
                )
            }
            FinishOrderErrorType.FUEL_PENALTY.type -> {
                // A null errorData gives a penalty per liter of 0.0.
                showRefuelDialog(errorData?.penaltyPerLiter ?: 0.0, BookingActiveActivityShowDialogErrorClosure(this))
            }
            FinishOrderErrorType.ORDER_NOT_FOUND.type -> {
                showError(errorMessage)
            }
            FinishOrderErrorType.GENERAL_ERROR.type -> {
                showError(errorMessage)
            }
            else -> {
                showError(errorMessage)
            }
        }
    }

    companion object
}
