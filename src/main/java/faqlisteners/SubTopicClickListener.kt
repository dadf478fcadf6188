package faqlisteners

import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic

/** A tapped FAQ sub-topic (popular topic, search result, related topic). */
interface SubTopicClickListener {
    fun onSubTopicClick(data: FAQSubTopic)
}
