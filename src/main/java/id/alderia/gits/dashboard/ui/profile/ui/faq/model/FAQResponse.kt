/*
 * Same status and message envelope, but its result holds FAQSubTopic entries.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import kotlinx.serialization.Serializable

@Serializable
data class FAQResponse(
    val status: Int?,
    val message: String?,
    val result: List<FAQSubTopic>?
)
