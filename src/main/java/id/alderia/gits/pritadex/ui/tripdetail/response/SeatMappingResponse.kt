/*
 * Serializable status/message envelope whose result carries integer grid bounds and a list of
 * detail entries.
 */
package id.alderia.gits.pritadex.ui.tripdetail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatMappingResponse(
    val status: Int?,
    val message: String?,
    val result: SeatMapping?
) {
    @Serializable
    data class SeatMapping(
        @SerialName("x_max")
        val xMax: Int?,
        @SerialName("y_max")
        val yMax: Int?,
        val detail: List<SeatMappingDetail>?
    )

    /**
     * Coordinates arrive as strings, unlike the integer bounds; status alone is var, so it can
     * change after decoding.
     */
    @Serializable
    data class SeatMappingDetail(
        val id: String?,
        val x: String?,
        val y: String?,
        val name: String?,
        var status: String?,
        val type: String?
    )
}
