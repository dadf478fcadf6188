/*
 * Holds one recent airport search as decoded by kotlinx.serialization, with each @SerialName
 * mapping a snake_case JSON key onto a camelCase property; every property is nullable, so an
 * explicit JSON null decodes without error.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Address coordinates decode as Double while airport coordinates stay String, so callers must
 * parse the airport pair before using it as numbers.
 */
@Serializable
data class AirPortRecentSearch(
    @SerialName("address")
    val address: String?,
    @SerialName("address_latitude")
    val addressLatitude: Double?,
    @SerialName("address_longitude")
    val addressLongitude: Double?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("end_date")
    val endDate: String?,
    @SerialName("id")
    val id: String?,
    @SerialName("package_type")
    val packageType: String?,
    @SerialName("pickup_time")
    val pickupTime: String?,
    @SerialName("pickup_date")
    val pickupDate: String?,
    @SerialName("start_date")
    val startDate: String?,
    @SerialName("type")
    val type: String?,
    @SerialName("airport_id")
    val airportId: String?,
    @SerialName("airport_name")
    val airportName: String?,
    @SerialName("airport_latitude")
    val airportLatitude: String?,
    @SerialName("airport_longitude")
    val airportLongitude: String?
)
