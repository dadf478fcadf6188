/*
 * Models a recommended-trip response: a status and message wrapper around a nested result that
 * holds trip items and their count.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedTripResponse(
    val status: Int?,
    val message: String?,
    val result: RecommendedTripResult?
) {
    /**
     * The JSON key total_data maps to totalData.
     */
    @Serializable
    data class RecommendedTripResult(
        val data: List<RecommendedTripData>?,
        @SerialName("total_data")
        val totalData: Int?
    )

    /**
     * Every trip field accepts a JSON null.
     */
    @Serializable
    data class RecommendedTripData(
        val id: String?,
        val code: String?,
        val name: String?,
        val price: Double?
    )
}
