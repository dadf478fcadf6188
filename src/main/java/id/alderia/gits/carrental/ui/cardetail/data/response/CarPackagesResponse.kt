/*
 * Serializable car package holding an optional hour count and type string.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.Serializable

@Serializable
data class CarPackagesResponse(
    val hour: Int?,
    val type: String?,
)
