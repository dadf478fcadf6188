package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

/**
 * The "result" of the airport lists (popular, recent, nearest, search): the airports under "data".
 */
@Serializable
data class ResultAirportData(
    val data: List<PopularAirportData>? = null
)
