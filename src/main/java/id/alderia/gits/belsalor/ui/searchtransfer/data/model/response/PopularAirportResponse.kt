/*
 * Models a popular-airport list response and reuses the airport item type from the recent package.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.data.model.response

import id.alderia.gits.belsalor.ui.recent.data.model.response.PopularAirportData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key total_data maps to totalData.
 */
@Serializable
data class PopularAirportResponse(
    val data: List<PopularAirportData>?,
    @SerialName("total_data")
    val totalData: Int?
)
