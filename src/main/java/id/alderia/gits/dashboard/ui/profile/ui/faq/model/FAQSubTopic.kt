/*
 * Serializable sub-topic id and name, mapped from snake_case JSON keys; both may be null.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FAQSubTopic(
    @SerialName("sub_topic_id")
    val subTopicId: String?,
    @SerialName("sub_topic_name")
    val subTopicName: String?
)
