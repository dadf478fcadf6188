/*
 * The answer is decoded with kotlinx.serialization, and every field has a default, so a missing
 * key decodes to null or to the stated default instead of failing. Promos arrive under
 * result.data, and total_data counts them over all pages. A caller can therefore compare the
 * promos loaded so far with totalData to tell whether more pages remain.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The page of promos that GET discounts/promos answers: the promos of the page and the total count
 * over all pages.
 */
@Serializable
data class PromoResponseV2(
    val status: Int? = null,
    val message: String? = null,
    val result: Result? = null
) {
    @Serializable
    data class Result(
        val data: List<PromoData>? = null,
        @SerialName("total_data")
        val totalData: Int? = null
    )

    /**
     * isQuotaShow and quotaLeft are non-null and fall back to false and 0 when their keys are
     * missing; every other field stays null in that case.
     */
    @Serializable
    data class PromoData(
        val id: String? = null,
        val title: String? = null,
        val image: String? = null,
        val description: String? = null,
        val code: String? = null,
        val discount: Double? = null,
        @SerialName("discount_type")
        val discountType: String? = null,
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
