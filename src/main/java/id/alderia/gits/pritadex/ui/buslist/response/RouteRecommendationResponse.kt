/*
 * Models a route recommendation reply for kotlinx.serialization: a status and message wrap a
 * result holding a list of city-to-city routes and a total count. Every property is nullable, so
 * JSON nulls decode without failing.
 */
package id.alderia.gits.pritadex.ui.buslist.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteRecommendationResponse(
    val status: Int?,
    val message: String?,
    val result: RouteRecommendedResult?
) {
    /**
     * totalData is read from the "total_data" key.
     */
    @Serializable
    data class RouteRecommendedResult(
        val data: List<RouteRecommendation>?,
        @SerialName("total_data")
        val totalData: Int?
    )

    /**
     * Each route pairs the from and to city names with their ids, read from snake_case keys.
     */
    @Serializable
    data class RouteRecommendation(
        val id: String?,
        @SerialName("from_city")
        val fromCity: String?,
        @SerialName("from_city_id")
        val fromCityId: String?,
        @SerialName("to_city")
        val toCity: String?,
        @SerialName("to_city_id")
        val toCityId: String?
    )
}
