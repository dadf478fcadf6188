package id.alderia.gits.promo.ui.list.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One info item of GET notifications/info. */
@Serializable
data class Data(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val description: String? = null,
    @SerialName("sent_at")
    val sentAt: String? = null,
    @SerialName("is_quota_show")
    val isQuotaShow: Boolean? = null,
    @SerialName("quota_left")
    val quotaLeft: Int? = null
)
