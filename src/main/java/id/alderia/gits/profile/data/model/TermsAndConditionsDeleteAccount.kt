/*
 * Serializable title, subtitle and content text, with the JSON key "sub_title" mapped to subTitle.
 */
package id.alderia.gits.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys fall back to empty strings, while an explicit JSON null stays null.
 */
@Serializable
data class TermsAndConditionsDeleteAccount(
    var content: String? = "",
    @SerialName("sub_title")
    var subTitle: String? = "",
    var title: String? = ""
)
