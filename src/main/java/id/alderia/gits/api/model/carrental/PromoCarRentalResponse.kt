/*
 * Decoded with kotlinx.serialization. Unlike the paged promo answer, result here is a bare list of
 * promos, and every missing key decodes to null.
 */
package id.alderia.gits.api.model.carrental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The car-rental promos the search form highlights (GET discounts/promos/highlight). */
@Serializable
data class PromoCarRentalResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: List<PromoData>? = null,
) {
    /**
     * Only end_date needs a SerialName; the other keys match the property names.
     */
    @Serializable
    data class PromoData(
        val id: String? = null,
        val title: String? = null,
        val code: String? = null,
        val image: String? = null,
        @SerialName("end_date") val endDate: String? = null,
    )
}
