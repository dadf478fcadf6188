package location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.location.LocationManagerCompat
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.main.data.order.response.OrderItem
import id.alderia.gits.main.data.order.response.OrderTripItem
import mapper.toOrder as mapOrder
import mapper.toOrderTrip as mapOrderTrip

/** Mapping of the instant-car location answers to the app's models, and the device's location setting. */
object LocationUtils {
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Opens the device's location settings, for the user to turn location on. */
    fun requestEnableLocation(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun showMessageDialog(context: Context, message: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onNegative() }
            .show()
    }

    /** A station as the station list answers it; missing values become empty or zero. */
    fun toStation(item: StationItem?) = Station(
        id = item?.stationId.orEmpty(),
        name = item?.stationName.orEmpty(),
        address = item?.stationAddress.orEmpty(),
        latitude = item?.stationLatitude ?: 0.0,
        longitude = item?.stationLongitude ?: 0.0,
        availableSlot = item?.availableSlot ?: 0,
        operationalHours = item?.operationalHour.orEmpty(),
        distance = item?.distanceInKm ?: 0.0,
        isReturnStation = false
    )

    /** The order's trip and the order itself as the order answers give them (ChecklistViewModel). */
    fun toOrderTrip(item: OrderTripItem) = item.mapOrderTrip()

    fun toOrder(item: OrderItem) = item.mapOrder()
}
