/*
 * A serializable pair of a name and an integer value, either of which may be JSON null.
 */
package id.alderia.gits.voucher.data.response

import kotlinx.serialization.Serializable

@Serializable
data class Requirement(
    val name: String?,
    val value: Int?
)
