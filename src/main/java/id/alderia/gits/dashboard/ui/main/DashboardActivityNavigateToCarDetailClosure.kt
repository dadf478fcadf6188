/*
 * Fills a car detail intent with the car id and a RentalFilter. The filter's start and end dates
 * both come from today, with the given pickup location and a fixed 08:00 pickup time.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent
import dateutils.localDate
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import java.text.SimpleDateFormat
import java.util.Date

class DashboardActivityNavigateToCarDetailClosure(
    private val carId: String,
    private val today: Date,
    private val pickupLatitude: Double,
    private val pickupLongitude: Double,
    private val pickupAddress: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("carId", carId)
        val startDay = today.localDate()
        // If formatting throws, the date falls back to an empty string, so building the intent
        // does not fail.
        val startDate = try {
            SimpleDateFormat("yyyy-MM-dd").format(startDay)
        } catch (e: Exception) {
            ""
        }
        // The end date is built the same way from the same day, so a run on 2024-05-01 sends
        // 2024-05-01 as both start and end.
        val endDay = today.localDate()
        val endDate = try {
            SimpleDateFormat("yyyy-MM-dd").format(endDay)
        } catch (e: Exception) {
            ""
        }
        intent.putExtra(
            "filter",
            RentalFilter(
                startDate = startDate,
                endDate = endDate,
                pickupLatitude = pickupLatitude,
                pickupLongitude = pickupLongitude,
                pickupAddress = pickupAddress,
                pickupTime = "08:00"
            )
        )
    }
}
