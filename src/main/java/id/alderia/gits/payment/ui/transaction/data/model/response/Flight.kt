package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The flight that an airport transfer meets or reaches. */
@Serializable
data class Flight(
    @SerialName("airline_name")
    val airlineName: String? = null,
    @SerialName("flight_no")
    val flightNo: String? = null
)
