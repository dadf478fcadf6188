package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * status, message and result have no defaults, so with default Json settings each key must be
 * present, even as null.
 */
@Serializable
data class PopularCityResponse(val status: Int?, val message: String?, val result: CityPoi?) {
    @Serializable
    data class City(val id: String?, val name: String?)

    /**
     * A Poi key absent from the JSON decodes as an empty string, while an explicit null stays
     * null.
     */
    @Serializable
    data class Poi(
        val id: String? = "",
        val name: String? = "",
        val address: String? = "",
        @SerialName("city_id")
        val cityId: String? = "",
        @SerialName("city_name")
        val cityName: String? = ""
    )

    /**
     * totalData comes from "total_data" and is not checked against the size of data.
     */
    @Serializable
    data class CityData(val data: List<City>?, @SerialName("total_data") val totalData: Int?)

    @Serializable
    data class PoiData(val data: List<Poi>?, @SerialName("total_data") val totalData: Int?)

    @Serializable
    data class CityPoi(val city: CityData?, val poi: PoiData?)
}
