package id.alderia.gits.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable error detail that maps the JSON key "penalty_per_litre" to a nullable Double.
 */
@Serializable
data class ErrorDetailItem(
    @SerialName("penalty_per_litre")val penaltyPerLiter: Double?
)
