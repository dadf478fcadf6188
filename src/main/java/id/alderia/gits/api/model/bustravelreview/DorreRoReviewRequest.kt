package id.alderia.gits.api.model.bustravelreview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorreRoReviewRequest(
    @SerialName("booking_no")
    val status: String?,

    @SerialName("rating")
    val message: Int?,

    @SerialName("description")
    val result: String?
)
