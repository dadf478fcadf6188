package id.alderia.gits.main.data.pin.request

import kotlinx.serialization.Serializable

/** A new PIN with the reset code that allows it. */
@Serializable
data class NewPinRequest(val token: String, val pin: String)
