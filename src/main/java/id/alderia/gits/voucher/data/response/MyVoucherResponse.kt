/*
 * Decoded with kotlinx.serialization, where keys absent from the JSON take their defaults. result
 * is therefore never null even when the body lacks it, but the list and the count inside it can
 * still be null.
 */
package id.alderia.gits.voucher.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of the user's vouchers: the vouchers of the page and the total count over all pages.
 */
@Serializable
data class MyVoucherResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: Result = Result()
) {
    @Serializable
    data class Result(
        val data: List<Voucher>? = null,
        @SerialName("total_data")
        val totalData: Int? = null
    )

    /**
     * Text fields default to empty strings, quota to 0 and isQuotaShow to false, so a voucher
     * without those keys decodes with no nulls; only discount and the dates stay nullable.
     */
    @Serializable
    data class Voucher(
        val id: String = "",
        val title: String = "",
        val image: String = "",
        val description: String = "",
        val code: String = "",
        val discount: Double? = null,
        @SerialName("discount_type")
        val discountType: String = "",
        @SerialName("start_date")
        val startDate: String? = null,
        @SerialName("end_date")
        val endDate: String? = null,
        @SerialName("is_quota_show")
        val isQuotaShow: Boolean = false,
        @SerialName("quota_left")
        val quotaLeft: Int = 0
    )
}
