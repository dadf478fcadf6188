/*
 * Name and logo strings that kotlinx.serialization can encode and decode; both may be null.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PackageResponse(
    val name: String?,
    val logo: String?,
)
