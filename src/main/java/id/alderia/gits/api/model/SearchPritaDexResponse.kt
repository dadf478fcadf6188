/*
 * Describes a serializable search response holding a status, a message and a result that nests
 * separate point-of-interest and city lists, each reusing element types from PopularCityResponse;
 * every field may be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchPritaDexResponse(
    val status: Int?,
    val message: String?,
    val result: CityPoi?
) {

    @Serializable
    data class CityData(
        val data: List<PopularCityResponse.City>?
    )

    @Serializable
    data class PoiData(
        val data: List<PopularCityResponse.Poi>?
    )

    @Serializable
    data class CityPoi(
        val poi: PoiData?,
        val city: CityData?
    )
}
