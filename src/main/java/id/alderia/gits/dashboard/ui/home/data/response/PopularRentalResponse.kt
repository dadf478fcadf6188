/*
 * Holds the status, message and popular rental list; every field is nullable.
 */
package id.alderia.gits.dashboard.ui.home.data.response

import kotlinx.serialization.Serializable

@Serializable
data class PopularRentalResponse(
    val message: String?,
    val result: List<PopularRental>?,
    val status: Int?,
)
