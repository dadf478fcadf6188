/*
 * Holds a serializable reply with a status code, a message and a nullable list of ZoneDataV2
 * entries.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import id.alderia.gits.api.model.carrental.ZoneDataV2
import kotlinx.serialization.Serializable

@Serializable
data class CarZoneResponseV2(
    val status: Int?,
    val message: String?,
    val result: List<ZoneDataV2>?
)
