/*
 * Models an airline search reply for kotlinx.serialization: result.data lists airlines, each with
 * an id and a name, and every field is null when absent.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of airlines (GET airport-transfer-rental/get-airline), searched by keyword.
 */
@Serializable
data class AirlineResponse(
    val message: String? = null,
    val result: AirlineResult? = null
) {
    @Serializable
    data class AirlineResult(
        val data: List<AirlineData>? = null
    )

    @Serializable
    data class AirlineData(
        val id: String? = null,
        val name: String? = null
    )
}
