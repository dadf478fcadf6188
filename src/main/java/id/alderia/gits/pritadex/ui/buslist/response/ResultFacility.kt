/*
 * Holds the facility list and its total count, with the JSON keys "data" and "total_data" mapped
 * onto these property names.
 */
package id.alderia.gits.pritadex.ui.buslist.response

import id.alderia.gits.pritadex.ui.buslist.model.Facility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultFacility(
    @SerialName("data")
    val facilities: List<Facility>?,
    @SerialName("total_data")
    val totalData: Int?
)
