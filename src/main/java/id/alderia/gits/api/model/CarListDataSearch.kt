/*
 * Carries one airport pickup search as mutable fields with defaults, and is Java-serializable so
 * it can be passed as a whole.
 */
package id.alderia.gits.api.model

import java.io.Serializable
import java.util.Calendar

/**
 * Each new instance defaults pickupCalendar to the current time.
 */
data class CarListDataSearch (
    var pickupDate: String = "",
    var pickupTime: String = "",
    var pickupLatitude: Double = 0.0,
    var pickupLongitude: Double = 0.0,
    var airportId: String = "",
    var type: AirportSearchType = AirportSearchType.TO_AIRPORT,
    var distance: Double? = null,
    var pickupCalendar: Calendar = Calendar.getInstance(),
    var locationAddress: String = "",
    var airportAddress: String = ""
): Serializable
