package id.alderia.gits.api.model.rentalreview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of a rental's reviews (GET rentals/{rental-id}/reviews and its airport form): the summary with one page of reviews. */
@Serializable
data class RentalReviewResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: RentalReview? = null,
) {
    /** A rental's ratings (out of 5), how many reviews it has, and one page of them. */
    @Serializable
    @Parcelize
    data class RentalReview(
        val rating: Double? = null,
        val cleanliness: Double? = null,
        val service: Double? = null,
        val price: Double? = null,
        val response: Double? = null,
        val driver: Double? = null,
        @SerialName("total_data") val totalData: Int? = null,
        val data: List<RentalReviewData>? = null,
    ) : Parcelable

    /** One customer's review. */
    @Serializable
    @Parcelize
    data class RentalReviewData(
        @SerialName("customer_full_name") val customerFullName: String? = null,
        @SerialName("customer_message") val customerMessage: String? = null,
        @SerialName("customer_rating") val customerRating: Double? = null,
        @SerialName("created_at") val createdAt: String? = null,
    ) : Parcelable
}
