package id.alderia.gits.promo.ui.detail.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tour package banner of GET banner. */
@Serializable
data class TourPackageResponse(
    val image: String? = null,
    val title: String? = null,
    val date: String? = null,
    val url: String? = null,
    val content: String? = null,
    @SerialName("order_guide")
    val orderGuide: List<String> = emptyList(),
    @SerialName("term_condition")
    val termCondition: List<String> = emptyList(),
    @SerialName("button_title")
    val buttonTitle: String? = null
)
