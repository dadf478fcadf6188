/*
 * Maps a JSON quota check reply onto Kotlin, renaming the snake_case keys; both fields accept JSON
 * null.
 */
package id.alderia.gits.voucher.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoucherCheckQuotaResponse(
    @SerialName("quota_left")
    val quotaLeft: Int?,
    @SerialName("is_quota_show")
    val isQuotaShow: Boolean?
)
