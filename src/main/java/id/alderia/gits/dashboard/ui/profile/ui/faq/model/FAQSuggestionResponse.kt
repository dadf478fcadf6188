/*
 * Models the FAQ search reply, with nullable status, message and result; the result holds the
 * matching sub-topics and a total count read from the JSON key total_data.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FAQSuggestionResponse(
    val status: Int?,
    val message: String?,
    val result: FAQSuggestionResult?
) {
    @Serializable
    data class FAQSuggestionResult(
        val data: List<FAQSubTopic>?,
        @SerialName("total_data")
        val totalData: Int?
    )
}
