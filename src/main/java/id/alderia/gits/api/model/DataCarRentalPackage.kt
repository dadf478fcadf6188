/*
 * Carries a car rental package's hour values and type, and both fields accept JSON null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DataCarRentalPackage(
    val hour: List<Int>?,
    val type: String?
)
