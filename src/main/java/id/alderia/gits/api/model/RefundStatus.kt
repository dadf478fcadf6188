package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One step of a refund (its status id) and when the refund reached it ("yyyy-MM-dd HH:mm"). */
@Serializable
data class RefundStatus(
    val status: String?,
    @SerialName("updated_at") val updatedAt: String?
)
