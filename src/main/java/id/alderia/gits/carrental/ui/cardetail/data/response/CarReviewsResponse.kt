package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.Serializable

/** Body of GET car-rental/cars/{id}/review; no screen reads more than its status yet. */
@Serializable
data class CarReviewsResponse(
    val status: Int?,
    val message: String?,
)
