package id.alderia.gits.pritadex.ui.tripdetail.response

import kotlinx.serialization.Serializable

/** bus-travel/passenger's answer (nothing in the app reads its result yet). */
@Serializable
data class GetPassengerResponse(val status: Int? = null, val message: String? = null)
