/*
 * One name and integer value pair, nested inside a promo's requirements list.
 */
package id.alderia.gits.promo.ui.list.data.response

import kotlinx.serialization.Serializable

@Serializable
data class Requirement(
    val name: String?,
    val value: Int?
)
