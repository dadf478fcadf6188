/*
 * Describes the route-search reply decoded with kotlinx.serialization: an envelope with a status,
 * a message and one route detail. The detail nests lists of the classes below. Every property is
 * nullable, so a JSON null in any field decodes without error.
 */
package id.alderia.gits.pritadex.ui.buslist.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchRouteDetailResponse(
    val status: Int?,
    val message: String?,
    val result: SearchRouteDetail?
) {
    @Serializable
    data class SearchRouteDetail(
        @SerialName("from_city") val fromCity: String?,
        @SerialName("from_city_id") val fromCityId: String?,
        @SerialName("from_poi") val fromPoi: String?,
        @SerialName("from_poi_id") val fromPoiId: String?,
        @SerialName("to_city") val toCity: String?,
        @SerialName("to_city_id") val toCityId: String?,
        @SerialName("to_poi") val toPoi: String?,
        @SerialName("to_poi_id") val toPoiId: String?,
        @SerialName("from_poi_option") val fromPoiOption: List<PoiOption>?,
        @SerialName("to_poi_option") val toPoiOption: List<PoiOption>?,
        @SerialName("po_recommendation") val poRecommendation: List<PoRecommendation>?,
        @SerialName("po_list") val poList: List<PoList>?
    )

    /**
     * The JSON key "name" is read into poiName.
     */
    @Serializable
    data class PoiOption(
        val id: String?,
        @SerialName("name") val poiName: String?,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?
    )

    /**
     * Unlike PoList, each entry also carries an image string.
     */
    @Serializable
    data class PoRecommendation(
        val id: String?,
        val name: String?,
        val image: String?
    )

    /**
     * Only an id and a name are kept for each listed entry.
     */
    @Serializable
    data class PoList(
        val id: String?,
        val name: String?
    )
}
