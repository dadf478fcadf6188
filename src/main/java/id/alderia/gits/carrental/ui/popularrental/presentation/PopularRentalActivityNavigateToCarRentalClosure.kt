/*
 * Fills an Intent for the car rental search from the stored location. It adds a reverse-geocoded
 * address, the coordinates, dates, a fixed time of "12:00", the service type "car_with_driver"
 * under "carrental_to", an "is_take_alook" flag, and the given rentals under "filter_rental". If
 * no location is known yet, it returns at once and leaves the intent untouched.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

import android.content.Intent
import android.location.Geocoder
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.extensions.logD
import id.alderia.gits.extensions.logE
import id.alderia.gits.extensions.orDefault
import id.alderia.master.lantetra.data.model.response.RentalData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import id.alderia.gits.extensions.toArrayList

internal class PopularRentalActivityNavigateToCarRentalClosure(
    private val activity: PopularRentalActivity,
    private val listRental: ArrayList<RentalData>
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        val location = activity.currentLocation ?: return
        val calendar = Calendar.getInstance()
        // Both dates are formatted from this one calendar, set to tomorrow at the current time of
        // day, so start and end hold the same instant.
        calendar.add(Calendar.DATE, 1)
        val startDate = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(calendar.time)
        } catch (e: Exception) {
            ""
        }
        val endDate = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(calendar.time)
        } catch (e: Exception) {
            ""
        }
        val latitude = location.latitude
        val longitude = location.longitude
        activity.logD("$latitude $longitude")
        val geocoder = Geocoder(activity, Locale.getDefault())
        var address = ""
        try {
            // Only one result is requested; an empty list makes addresses[0] throw, and the catch
            // below then leaves address as "".
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                val result = addresses[0]
                val builder = StringBuilder("")
                builder.append(result.getAddressLine(0).orDefault(""))
                builder.append(result.getAddressLine(3).orDefault(""))
                builder.append(result.getAddressLine(4).orDefault(""))
                builder.append(result.getAddressLine(5).orDefault(""))
                address = builder.toString()
                activity.logD(builder.toString())
            } else {
                activity.logD("No address")
            }
        } catch (e: Exception) {
            // Any geocoder failure, such as an IOException when no service is reachable, is only
            // logged, and navigation goes on with an empty address.
            activity.logE("Error Pak " + e.message.orDefault("Cannot get address"))
        }
        intent.putExtra(
            "carrental_to",
            CarListDataSearchCarRental(address, longitude, latitude, startDate, endDate, "12:00", "car_with_driver")
        )
        intent.putExtra("is_take_alook", true)
        intent.putParcelableArrayListExtra("filter_rental", listRental.toArrayList())
    }
}
