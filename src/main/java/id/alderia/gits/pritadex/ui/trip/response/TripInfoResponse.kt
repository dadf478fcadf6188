/*
 * Models a JSON reply with status, message and a nested result whose how_to_use key maps to
 * howToUse.
 */
package id.alderia.gits.pritadex.ui.trip.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripInfoResponse(
    val status: Int?,
    val message: String?,
    val result: TripInfo?
) {
    @Serializable
    data class TripInfo(
        @SerialName("how_to_use")
        val howToUse: String?
    )
}
