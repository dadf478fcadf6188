/*
 * Serializable reply wrapping a list of DataTakeALook entries, where every field accepts JSON
 * null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TakeALookResponseV2(
    val message: String?,
    val result: List<DataTakeALook>?,
    val status: Int?
)
