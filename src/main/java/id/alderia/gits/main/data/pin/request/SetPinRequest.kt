package id.alderia.gits.main.data.pin.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new PIN and its confirmation, as the user typed them twice. */
@Serializable
data class SetPinRequest(
    val pin: String,
    @SerialName("confirmation_pin")
    val confirmationPin: String
)
