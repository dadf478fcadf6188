package id.alderia.gits.pritadex.ui.tripdetail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName matches its property name; a null result is neither true nor false.
 */
@Serializable
data class CheckSeatResponse(
    @SerialName("status")
    val status: Int?,
    @SerialName("message")
    val message: String?,
    @SerialName("result")
    val result: Boolean?
)
