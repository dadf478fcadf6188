package id.alderia.gits.api.model.document

import id.alderia.gits.network.ErrorItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * status and message are non-nullable, so decoding fails without them; "detail" fills errors while
 * "error" fills error, and either may be null.
 */
@Serializable
data class BaseResponse<T>(
    val status: Int,
    val message: String,
    @SerialName("result") // If backend sends "result"
    @JsonNames("result")  // Alternative JSON name for decoding
    val result: T?,
    val type: String?,
    @SerialName("detail") // Mapped from backend "detail"
    val errors: List<ErrorItem>?,
    @SerialName("error")
    val error: List<ErrorItem>?,
)
