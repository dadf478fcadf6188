/*
 * Mirrors one page of route reviews. Status and message wrap result, which holds the page's
 * reviews in data and a total count under total_data. Every field is nullable with a null default,
 * so a missing key decodes to null instead of failing. Rating arrives as a string, not a number.
 */
package id.alderia.gits.pritadex.ui.trip.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of an operator's route reviews (GET bus-travel/route/po-review/{route_id}). */
@Serializable
data class TripReviewResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: TripReviewResult? = null
) {
    @Serializable
    data class TripReviewResult(
        val data: List<TripReview>? = null,
        @SerialName("total_data") val totalData: Int? = null
    )

    @Serializable
    data class TripReview(
        val name: String? = null,
        val review: String? = null,
        val rating: String? = null,
        val photo: String? = null,
        @SerialName("created_at") val createdAt: String? = null
    )
}
