/*
 * Every field is nullable and defaults to null, so a key that is missing from the JSON decodes to
 * null instead of failing. SerialName maps the server's snake_case keys to these property names.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of reviews (GET reviews/customer, reviews/owner): the reviews and how many there are in all. */
@Serializable
data class ReviewResponseV2(
    val status: Int? = null,
    val message: String? = null,
    val result: ReviewResult? = null
) {
    /**
     * totalData is the count across all pages, not the size of data.
     */
    @Serializable
    data class ReviewResult(
        val data: List<ReviewData>? = null,
        @SerialName("total_data") val totalData: Int? = null
    )

    /**
     * cleanliness, service, driver, response and price are whole-number scores for each aspect,
     * while rating is a Double.
     */
    @Serializable
    data class ReviewData(
        @SerialName("name_customer") val nameCustomer: String? = null,
        @SerialName("booking_no") val bookingNo: String? = null,
        val review: String? = null,
        val cleanliness: Int? = null,
        val service: Int? = null,
        val driver: Int? = null,
        val response: Int? = null,
        val price: Int? = null,
        @SerialName("created_at") val createdAt: String? = null,
        val variant: String? = null,
        val rating: Double? = null,
        @SerialName("rental_name") val rentalName: String? = null,
        @SerialName("rental_image") val rentalImage: String? = null,
        @SerialName("car_image") val carImage: String? = null
    )
}
