/*
 * Serializable wrapper for the place-detail reply, whose result may be absent.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressDetailResponse(
    val result: ResultResponse?
)
