package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One place of the place-details answer: its name, formatted address and coordinates.
 */
@Serializable
data class ResultResponse(
    val name: String? = null,
    @SerialName("formatted_address") val formattedAddress: String? = null,
    val geometry: GeometryResponse? = null
)
