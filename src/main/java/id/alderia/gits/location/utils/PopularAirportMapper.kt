package id.alderia.gits.location.utils

import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportData
import id.alderia.gits.network.ErrorResponse

/** One airport as a row shows it. */
data class PopularAirportUI(val id: String, val code: String, val origin: String, val latitude: Double? = null, val longitude: Double? = null, val address: String? = null) {
    constructor(data: PopularAirportData) : this(data.id.orEmpty(), data.code.orEmpty(), data.name.orEmpty(), address = data.address)
}

/** The airports of one list, or the server's error body in their place. */
class PopularAirportMapper(airports: List<PopularAirportUI> = emptyList(), val error: ErrorResponse? = null) {
    val popularAirports: List<PopularAirportUI> = airports
}
