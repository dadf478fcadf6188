/*
 * Decodes a consent payload holding a latest_updated string plus privacy_policy and
 * terms_condition sections, each read as a ConsentResponse.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataConsentResponse(
    @SerialName("latest_updated")
    val latestUpdated: String,
    @SerialName("privacy_policy")
    val privacyPolicy: ConsentResponse,
    @SerialName("terms_condition")
    val termsCondition: ConsentResponse
)
