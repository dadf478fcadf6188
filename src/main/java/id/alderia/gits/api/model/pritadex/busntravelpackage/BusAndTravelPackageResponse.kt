/*
 * Holds one bus and travel package record decoded from JSON with kotlinx.serialization.
 */
package id.alderia.gits.api.model.pritadex.busntravelpackage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON null values decode without throwing.
 */
@Serializable
data class BusAndTravelPackageResponse(

    @SerialName("id")
    val id: String?,

    @SerialName("type")
    val type: String?,

    @SerialName("package_name")
    val packageName: String?,

    @SerialName("total_days")
    val totalDays: Int?,

    @SerialName("open_schedule")
    val openSchedule: Int?
)
