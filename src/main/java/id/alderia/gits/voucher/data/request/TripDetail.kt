/*
 * Serializable trip detail whose nullable fields default to null, so any may be absent in decoded
 * input, and each maps to a snake_case key.
 */
package id.alderia.gits.voucher.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripDetail(
    @SerialName("po_id")
    val poId: String? = null,
    @SerialName("from_poi_name")
    val fromPoiName: String? = null,
    @SerialName("to_poi_name")
    val toPoiName: String? = null,
    @SerialName("from_city_id")
    val fromCityId: String? = null,
    @SerialName("to_city_id")
    val toCityId: String? = null
)
