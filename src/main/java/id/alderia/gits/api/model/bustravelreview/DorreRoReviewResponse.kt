/*
 * Models a JSON review response as serializable classes: a status, a message and a nullable nested
 * result.
 */
package id.alderia.gits.api.model.bustravelreview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorreRoReviewResponse(
    val status: Int?,
    val message: String?,
    val result: DorreRoReview?,
) {
    @Serializable
    data class DorreRoReview(
        @SerialName("booking_no") val bookingNo: String?,
        @SerialName("po_image") val poImage: String?,
        @SerialName("po_name") val poName: String?,
        @SerialName("vehicle_type") val vehicleType: String?,
        @SerialName("seat_type") val seatType: String?
    )
}
