/*
 * Base activity for instant car screens that checks location permission and GPS, finds the pickup
 * coordinates and reverse-geocodes them into `detailParams`, then reports each stage to subclasses
 * through abstract callbacks. Control runs from `checkLocationPermissionAndGPSEnable` to
 * `onLocationEnabled` and `loadLocation`, then to `onCoordinatesResolved`, `resolveAddress` and
 * `onAddressResolved`. `detailParams` is the shared state: it is read from the intent in
 * `onCreated`, then filled by the location lookup, the geocoder and the delivery time picker. A
 * receiver for provider changes is registered in `onResume` and unregistered in `onStop` when
 * `needsLocationUpdates` is true.
 */
package id.alderia.gits.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import androidx.preference.PreferenceManager
import currentlocation.LocationProvider
import id.astra.adp.alderia.R
import id.alderia.gits.cardetail.presentation.InstantCarDetailParams
import id.alderia.gits.extensions.isLocationPermissionGranted
import id.alderia.gits.extensions.openAppSettings
import id.alderia.gits.location.utils.RequestLocation
import id.alderia.gits.timeduractionpicker.UsageTimeCalendarSheetDialogFragment
import location.LocationUtils
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseActivity
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseInstantCarActivity<VB : ViewBinding> : BaseActivity<VB>() {


    /**
     * Assigned in `onCreated`, so calling `checkLocationPermissionAndGPSEnable` before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var requestLocation: RequestLocation
    /**
     * Holds the last GPS state seen by the receiver, so `onLocationDisabled` fires only on an
     * enabled-to-disabled change.
     */
    var locationEnabled = true

    // Language picked in the app settings, falling back to the device language
    private val locale: Locale by lazy {
        // Computed once, on the first `resolveAddress` call, so a language chosen later in this
        // activity's lifetime is not used.
        val lang = Locale.getDefault().language
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val lang2 = prefs.getString("Locale.Helper.Selected.Language", lang)
        return@lazy Locale(lang2)
    }

    var detailParams: InstantCarDetailParams = InstantCarDetailParams()

    /**
     * Gates both `registerReceiver` and `unregisterReceiver`, so it should return the same value
     * in `onResume` and `onStop`.
     */
    abstract fun needsLocationUpdates(): Boolean


    override fun onCreated(bundle: Bundle?) {
        // A missing extra gives empty params, which lets `loadLocation` go on to look up a
        // position.
        detailParams = intent?.getParcelableExtra<InstantCarDetailParams>("instant_car_detail_param") ?: InstantCarDetailParams()
        requestLocation = RequestLocation(this)
    }

    /**
     * If permission was already granted and GPS is off, the user is asked to enable it. If
     * permission was just granted and GPS is off, `onLocationDisabled` is called instead.
     */
    fun checkLocationPermissionAndGPSEnable() {
        if (!isLocationPermissionGranted(this)) {
            requestLocation.requestPermission { isGranted ->
                if (isGranted) {
                    if(LocationUtils.isLocationEnabled(this)){
                        onLocationEnabled()
                        loadLocation()
                    }else{
                        onLocationDisabled()
                    }
                }else{
                    // Both dialog buttons finish the activity; the positive button also opens the
                    // app settings.
                    LocationUtils.showMessageDialog(
                        this,
                        getString(R.string.message_permission_allow_location),
                        {
                            finish()
                            openAppSettings(this)
                        },
                        {
                            finish()
                        }
                    )
                }
            }
        } else {
            if (!LocationUtils.isLocationEnabled(this)) {
                LocationUtils.requestEnableLocation(this)
            } else {
                onLocationEnabled()
                loadLocation()
            }
        }
    }

    fun resolveAddress(){
        var address: List<Address> = emptyList()
        val geoCoder = Geocoder(this, locale)
        try {
            address = geoCoder.getFromLocation(detailParams.pickupLatitude, detailParams.pickupLongitude, 1) ?: emptyList()
        } catch (e: Exception) {
        }
        if (address.isNotEmpty()) {
            val addressText = address[0].getAddressLine(0)
            detailParams.pickupAddressName = address[0].featureName
            detailParams.pickupAddressDetail = if (addressText.isNullOrEmpty()) address[0].adminArea else addressText

            onAddressResolved(
                detailParams.pickupAddressName,
                detailParams.pickupAddressDetail
            )
        }
    }

    /**
     * Does nothing when a pickup address name is already set. The intent coordinates are used
     * unless both are exactly 0.0, so (0.0, 106.8) counts as given; only (0.0, 0.0) triggers a
     * current-location lookup.
     */
    fun loadLocation() {
        if (detailParams.pickupAddressName.isEmpty()) {
            // Existing position
            val prevPosLat = intent.getDoubleExtra("latitude", 0.0)
            val prevPosLon = intent.getDoubleExtra("longitude", 0.0)
            // Current position
            if (prevPosLat == 0.0 && prevPosLon == 0.0) {
                LocationProvider().apply {
                    getCurrentLocation(this@BaseInstantCarActivity) {
                        detailParams.pickupLatitude = it.latitude
                        detailParams.pickupLongitude = it.longitude
                        onCoordinatesResolved(it.latitude, it.longitude)
                        resolveAddress()
                    }
                }
            } else {
                detailParams.pickupLatitude = prevPosLat
                detailParams.pickupLongitude = prevPosLon
                onCoordinatesResolved(detailParams.pickupLatitude, detailParams.pickupLongitude)
                resolveAddress()
            }
        }
    }

    /**
     * Delivery takes priority over the stations. The stations count as different only when
     * `returnStation` is set and the names differ, so pickup "A" with a null return station runs
     * `onSameStation`. The last branch is always true when reached, so exactly one callback runs.
     */
    fun InstantCarDetailParams.dispatchByStation(
        onDifferentStation: () -> Unit,
        onSameStation: () -> Unit,
        onDeliveryService: () -> Unit
    ) {
        val isDelivery = deliveryService
        val isDifferentStation =
            returnStation != null && pickupStation?.name != returnStation?.name

        when {
            isDelivery -> onDeliveryService()
            isDifferentStation -> onDifferentStation()
            !isDifferentStation -> onSameStation()
        }
    }

    abstract fun onCoordinatesResolved(latitude: Double, longitude: Double)
    abstract fun onAddressResolved(addressName: String, addressDetail: String)
    abstract fun onLocationEnabled()
    abstract fun onLocationDisabled()

    /**
     * On enable this calls `loadLocation` before `onLocationEnabled`, the reverse of the order in
     * `checkLocationPermissionAndGPSEnable`.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                if (LocationUtils.isLocationEnabled(this@BaseInstantCarActivity)) {
                    locationEnabled = true
                    loadLocation()
                    onLocationEnabled()
                } else {
                    // Repeated broadcasts while GPS stays off do not call `onLocationDisabled`
                    // again.
                    if (locationEnabled) {
                        onLocationDisabled()
                    }
                    locationEnabled = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsLocationUpdates()) {
            registerReceiver(locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }

    }

    override fun onStop() {
        super.onStop()
        if (needsLocationUpdates()) {
            unregisterReceiver(locationReceiver)
        }
    }

    /**
     * Delivery minutes become whole hours by integer division, so 90 gives 1 and 150 gives 2. A
     * missing or non-numeric value gives 0, meaning now. The selectable window runs from now plus
     * `startTime` hours to now plus `endTime` hours.
     */
    fun showDeliveryUsageTime(onDeliveryUsageTimeCallback: (String, String, Date) -> Unit) {
        var startTime = 0
        var endTime = 0
        detailParams.deliveryConfiguration?.minDeliveryMinutes?.toIntOrNull()?.apply {
            startTime = this / 60
        }
        detailParams.deliveryConfiguration?.maxDeliveryMinutes?.toIntOrNull()?.apply {
            endTime = this / 60
        }
        val dayStart = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, startTime) }.time
        val dayEnd = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, endTime) }.time
        UsageTimeCalendarSheetDialogFragment.show(
            supportFragmentManager
        ).apply {
            // Selecting and clearing both store `dateTime` in `detailParams` and forward the same
            // three values to the caller.
            onDateTimeSelected = { date, time, dateTime ->
                this@BaseInstantCarActivity.detailParams.deliveryServiceTime = dateTime
                onDeliveryUsageTimeCallback(date, time, dateTime)
            }
            onDateTimeCleared = { date, time, dateTime ->
                this@BaseInstantCarActivity.detailParams.deliveryServiceTime = dateTime
                onDeliveryUsageTimeCallback(date, time, dateTime)
            }
            minDate = dayStart
            maxDate = dayEnd
            // The time range matches `minDate` and `maxDate`, and the earliest allowed time is
            // preselected.
            setTimeRange(dayStart, dayEnd)
            setSelectedDate(dayStart)
        }
    }
}
