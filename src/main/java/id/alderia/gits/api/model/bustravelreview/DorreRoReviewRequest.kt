/*
 * Holds one booking's review rating and description; kotlinx.serialization writes orderId under
 * the booking_no key.
 */
package id.alderia.gits.api.model.bustravelreview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorreRoReviewRequest(
    @SerialName("booking_no")
    val orderId: String?,

    @SerialName("rating")
    val rating: Int?,

    @SerialName("description")
    val description: String?
)
