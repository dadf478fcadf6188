package id.alderia.gits.main.data.pin.request

import kotlinx.serialization.Serializable

/** The PIN the user typed, to be checked against the one set. */
@Serializable
data class CheckPinRequest(val pin: String)
