/*
 * Models a FAQ sub-category JSON response for kotlinx.serialization as a four-level tree:
 * response, sub-categories, topics, then sub-topics. Each level holds the next as a nullable list.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, though
 * nullable ones accept an explicit null.
 */
@Serializable
data class FAQSubCategoryResponse(
    @SerialName("status")
    val status: Int?,

    @SerialName("message")
    val message: String?,

    @SerialName("result")
    val result: List<SubCategoryData>?
) {
    @Serializable
    data class SubCategoryData(
        @SerialName("sub_category_id")
        val subCategoryId: String?,

        @SerialName("sub_category_name")
        val subCategoryName: String?,

        @SerialName("topic")
        val topic: List<FAQTopic>?
    ) {
        /**
         * A null topic list and an empty one decode differently.
         */
        @Serializable
        data class FAQTopic(
            @SerialName("topic_id")
            val topicId: String?,

            @SerialName("topic_name")
            val topicName: String?,

            @SerialName("sub_topic")
            val subTopic: List<SubTopic>?
        ) {
            /**
             * Both fields are non-null, so a null or absent id or name makes the whole decode
             * fail.
             */
            @Serializable
            data class SubTopic(
                @SerialName("sub_topic_id")
                val subTopicId: String,

                @SerialName("sub_topic_name")
                val subTopicName: String
            )
        }
    }
}
