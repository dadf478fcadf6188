/*
 * Serializable list payload: an optional list of Data entries plus a total count.
 */
package id.alderia.gits.promo.ui.list.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoPromoResult(
    val data: List<Data>?,
    @SerialName("total_data")
    val totalData: Int?,
)
