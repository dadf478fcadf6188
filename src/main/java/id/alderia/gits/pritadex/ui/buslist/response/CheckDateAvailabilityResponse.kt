package id.alderia.gits.pritadex.ui.buslist.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dates a multi-day package's route runs between start and end: available maps each date
 * (yyyy-MM-dd) to the route id of that day, fullQuota the dates with no seat left.
 */
@Serializable
data class CheckDateAvailabilityResponse(
    @SerialName("start_date") val startDate: String = "",
    @SerialName("end_date") val endDate: String = "",
    val available: Map<String, String> = emptyMap(),
    @SerialName("full_quota") val fullQuota: Map<String, String> = emptyMap()
)
