/*
 * Models a decoded term result; rental_id has a default, so a reply without that key still
 * decodes.
 */
package id.alderia.gits.api.model.belsalor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermResult(
    @SerialName("rental_id")
    val rentalId: String? = "",
    @SerialName("rental_policy_detail")
    val rentalPolicyDetail: RentalPolicy?,
)
