/*
 * Serializable response carrying a numeric status, a message and an optional list of sub-topic
 * details decoded from the "result" JSON key.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FAQSubTopicDetailResponse(
    val status: Int?,
    val message: String?,
    @SerialName("result")
    val result: List<SubTopicDetail>?
) {
    /**
     * Each detail links a sub-topic to its parent topic id and holds its description and a
     * nullable like flag.
     */
    @Serializable
    data class SubTopicDetail(
        @SerialName("topic_id")
        val topicId: String?,
        @SerialName("sub_topic_id")
        val subTopicId: String?,
        @SerialName("sub_topic_name")
        val subTopicName: String?,
        @SerialName("description")
        val description: String?,
        @SerialName("is_like")
        val isLike: Boolean?
    )
}
