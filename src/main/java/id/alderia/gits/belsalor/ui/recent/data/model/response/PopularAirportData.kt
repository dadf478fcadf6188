/*
 * Describes one airport record for kotlinx.serialization. Every property is nullable, so each one
 * accepts an explicit null in the decoded data.
 */
package id.alderia.gits.belsalor.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PopularAirportData(
    val address: String?,
    val cityId: String?,
    val code: String?,
    val createdAt: String?,
    val deletedAt: String?,
    val id: String?,
    val latitude: Double?,
    val longitude: Double?,
    val minimumPrice: Int?,
    val name: String?,
    val rentCount: Int?,
    val updatedAt: String?
)
