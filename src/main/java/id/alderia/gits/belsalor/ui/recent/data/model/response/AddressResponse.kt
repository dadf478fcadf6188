/*
 * Holds a serializable address summary in which both id and name may be null.
 */
package id.alderia.gits.belsalor.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    val id: String?,
    val name: String?
)
