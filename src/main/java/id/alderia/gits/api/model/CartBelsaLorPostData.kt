/*
 * Serializable cart payload holding a total payment, written under the JSON key total_payment, and
 * a list of Trip entries.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartBelsaLorPostData(
    @SerialName("total_payment")
    var totalPayment: Long? = 0L,
    var trip: List<Trip>? = arrayListOf()
)
