package id.alderia.gits.pritadex.ui.tripdetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The bus trip's price preview request (carts/preview). */
@Serializable
data class BookPreviewBodyParam(
    val item: String?,
    @SerialName("voucher_code") val voucherCode: String?,
    val seat: Int?,
    val trip: Trip?
)
