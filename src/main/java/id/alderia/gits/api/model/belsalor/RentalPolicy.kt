/*
 * Holds rental policy texts; any field missing from the JSON becomes an empty string, and
 * additionalFee reads the additional_fee key.
 */
package id.alderia.gits.api.model.belsalor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalPolicy(
    val pickup: String? = "",
    val reschedule: String? = "",
    val refund: String? = "",
    @SerialName("additional_fee")
    val additionalFee: String? = "",
)
