/*
 * Wraps a nullable list of airport records with a separate nullable total count.
 */
package id.alderia.gits.belsalor.ui.recent.data.model.response

data class PopularAirportResponse(
    val data: List<PopularAirportData>?,
    val totalData: Int?
)
