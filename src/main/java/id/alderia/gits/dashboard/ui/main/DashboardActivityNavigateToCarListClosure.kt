/*
 * Fills a car list intent with a search for the given pickup location. Start and end are both
 * formatted from today as timestamps, with a fixed 08:00 pickup time and a package type. It also
 * sets the is_take_alook flag.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent
import dateutils.localDate
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageTypeDeepLink
import java.text.SimpleDateFormat
import java.util.Date

class DashboardActivityNavigateToCarListClosure(
    private val today: Date,
    private val type: String,
    private val pickupAddress: String,
    private val pickupLongitude: Double,
    private val pickupLatitude: Double,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val startDay = today.localDate()
        val startDate = try {
            // The quoted Z is literal text. The time is written in the formatter's default time
            // zone, and any formatting failure gives an empty string.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(startDay)
        } catch (e: Exception) {
            ""
        }
        val endDay = today.localDate()
        val endDate = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(endDay)
        } catch (e: Exception) {
            ""
        }
        // Finds the entry whose value equals type. An unmatched or empty type falls back to
        // PACKAGE_CAR_DRIVER_ALL_IN, and value() is then called on whichever entry was chosen.
        val packageType = (PackageTypeDeepLink.values().find { it.value == type }
            ?: PackageTypeDeepLink.PACKAGE_CAR_DRIVER_ALL_IN).value()
        intent.putExtra(
            "carrental_to", CarListDataSearchCarRental(
                pickupAddress,
                pickupLongitude,
                pickupLatitude,
                startDate,
                endDate,
                "08:00",
                packageType
            )
        )
        intent.putExtra("is_take_alook", true)
    }

}
