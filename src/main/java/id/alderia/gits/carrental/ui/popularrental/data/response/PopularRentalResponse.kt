/*
 * Wraps a list of popular rental entries together with a status code and message.
 */
package id.alderia.gits.carrental.ui.popularrental.data.response

import kotlinx.serialization.Serializable

@Serializable
data class PopularRentalResponse(
    val message: String?,
    val result: List<PopularRental>?,
    val status: Int?
)
