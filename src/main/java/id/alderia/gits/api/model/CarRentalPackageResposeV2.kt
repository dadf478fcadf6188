/*
 * Response decoded with kotlinx.serialization, where message, result and status may each be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CarRentalPackageResposeV2(
    val message: String?,
    val result: List<DataCarRentalPackage>?,
    val status: Int?
)
