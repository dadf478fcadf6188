/*
 * Every field has a default, so a response that lacks any of them still decodes, to null.
 */
package id.alderia.master.selectcarbrand.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Envelope of GET cars/get-brand: one page of brands in result. */
@Serializable
data class CarBrandResponseV2(
    @SerialName("status") val status: Int? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("result") val result: Result? = null,
) {
    /**
     * data keeps its property name as its JSON key, and an absent list decodes to an empty one.
     */
    @Serializable
    data class Result(
        val data: List<CarBrand> = emptyList(),
        @SerialName("total_data") val totalData: Int? = null,
    )
}
