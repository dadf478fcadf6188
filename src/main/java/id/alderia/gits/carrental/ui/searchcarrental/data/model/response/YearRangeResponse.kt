/*
 * Serializable year-range reply carrying status, message and a nullable CarYearData result.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class YearRangeResponse(
    val status: Int?,
    val message: String?,
    val result: CarYearData?,
)
